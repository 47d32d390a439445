/*
 * Turns one Conference into display-ready LiveData fields for a list row, all computed once in the
 * constructor. Each nested read has its own try/catch, so a missing part of the conference object
 * leaves only that field at a fallback value and the others are still filled. The list fragment's
 * adapter binds this object to a row layout, and it also reads liveIconRes and conference directly
 * to build the row's tag icons.
 */
package com.calvera.conference.mvvm.ui.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.conference.R;
import com.calvera.conference.model.entity.Conference;

import java.text.SimpleDateFormat;

public class ConferenceItemVM extends ViewModel {

    /**
     * 标准日期格式化
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * Drawable id of the live-state icon, or 0 when there is none. The constructor resets it to 0
     * for conferences that aren't live, which tells the adapter to skip the icon.
     */
    public int liveIconRes = 0;

    /**
     * 会议类型
     */
    public MutableLiveData<String> typeText = new MutableLiveData<>();
    /**
     * 状态图标
     */
    public MutableLiveData<String> liveIconUrl = new MutableLiveData<>();
    /**
     * Both this and enabled are set to true by the constructor and are not changed anywhere in
     * this class.
     */
    public MutableLiveData<Boolean> available = new MutableLiveData<>();
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    /**
     * 是否显示置顶标签
     */
    public MutableLiveData<Boolean> showTop = new MutableLiveData<>();
    /**
     * 封面图片
     */
    public MutableLiveData<String> coverImage = new MutableLiveData<>();
    /**
     * 赞助商
     */
    public MutableLiveData<String> sponsor = new MutableLiveData<>();
    /**
     * 标题
     */
    public MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * 开始时间
     */
    public MutableLiveData<String> beginTime = new MutableLiveData<>();
    /**
     * 结束时间
     */
    public MutableLiveData<String> endTime = new MutableLiveData<>();
    /**
     * 分数文案
     */
    public MutableLiveData<String> scoreText = new MutableLiveData<>();
    /**
     * 学分类型
     */
    public MutableLiveData<String> scoreTypeName = new MutableLiveData<>();

    /**
     * Kept so the adapter can read the free list when it builds tag icons.
     */
    public Conference conference;

    public ConferenceItemVM(Conference conference) {
        this.conference = conference;

        available.setValue(true);
        enabled.setValue(true);

        try {
            // A null status makes getStatus().isShowTop() throw, which hides the top tag.
            showTop.setValue(conference.getStatus().isShowTop());
        } catch (Exception e) {
            showTop.setValue(false);
        }

        String cover;
        try {
            cover = conference.getImages().get(0).getSpecImageMap().get("default");
        } catch (Exception e) {
            cover = new StringBuilder("drawable://").append(R.drawable.conference_default_img).toString();
        }
        coverImage.setValue(cover);

        // Keeps this fallback label when getBaseInfo() is null.
        String conf_title = "未知";
        try {
            conf_title = conference.getBaseInfo().getTitle();
        } catch (Exception e) {
        }
        title.setValue(conf_title);

        double score = 0;
        String type = "";

        // If the score DTO is missing, type stays empty and score stays 0, so scoreText becomes
        // "0.0". Because a double is concatenated, a score of 5 shows as "5.0".
        try {
            type = conference.getScoreTypeDTO().getScoreTypeStr();
            score = conference.getScoreTypeDTO().getScore();
        } catch (Exception e) {
        }

        scoreTypeName.setValue(type);
        scoreText.setValue("" + score);

        String conf_sponsor = "未知";
        try {
            conf_sponsor = conference.getBaseInfo().getSponsor();
        } catch (Exception e) {
        }
        sponsor.setValue(conf_sponsor);

        try {
            // Both dates are formatted with the "MM-dd HH:mm" pattern before either LiveData is
            // set, so a failure on either one (such as a null date) sets both fields to the
            // fallback. For example, 5 March 14:30 becomes "03-05 14:30".
            String beginStr = dateFormat.format(conference.getBaseInfo().getBeginDate());
            String endStr = dateFormat.format(conference.getBaseInfo().getEndDate());
            beginTime.setValue(beginStr);
            endTime.setValue(endStr);
        } catch (Exception e) {
            beginTime.setValue("未知");
            endTime.setValue("未知");
        }

        String conf_type = null;
        try {
            conf_type = conference.getBaseInfo().getConferenceType();
        } catch (Exception e) {
        }

        // A null or unrecognised type keeps this default, which is the same label as
        // "xueshuhuiyi".
        String type_name = "学术会议";
        if (TextUtils.equals(conf_type, "xueshuhuiyi")) {
            type_name = "学术会议";
        } else if (TextUtils.equals(conf_type, "peixunban")) {
            type_name = "培训班";
        } else if (TextUtils.equals(conf_type, "xueshuhuiyi_hospital")) {
            type_name = "学术会议（医院）";
        } else if (TextUtils.equals(conf_type, "xueshuhuiyi_quality")) {
            type_name = "质控会议/培训 ";
        } else if (TextUtils.equals(conf_type, "educationBase")) {
            type_name = "教育基地";
        }

        boolean live = false;
        try {
            live = conference.getBaseInfo().getLive();
        } catch (Exception e) {
        }
        // A live "xueshuhuiyi" conference gets a separate label that overrides the mapped type
        // name.
        if (live && TextUtils.equals(conf_type, "xueshuhuiyi")) {
            typeText.setValue("直播会议");
        } else {
            typeText.setValue(type_name);
        }

        String liveState = null;
        try {
            liveState = conference.getBaseInfo().getLiveStatus();
        } catch (Exception e) {
        }

        // Replaces null or empty with a placeholder, because a switch on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(liveState)) {
            liveState = "状态未知";
        }
        switch (liveState) {
            case "start":
                liveIconRes = R.drawable.conf_ic_live_state_start; //进行中
                break;
            case "pause":
                liveIconRes = R.drawable.conf_ic_live_state_pause; //暂停
                break;
            case "end":
                liveIconRes = R.drawable.conf_ic_live_state_end; //结束
                break;
            case "not_start":
                liveIconRes = R.drawable.conf_ic_live_state_nostart; //未开始
                break;
            default:
                liveIconRes = 0;
                break;
        }

        String uri = liveState;
        if (liveIconRes != 0) {
            uri = new StringBuilder("drawable://").append(liveIconRes).toString();
        }
        if (!live) {
            uri = null;
            liveIconRes = 0;
        }
        liveIconUrl.setValue(uri);
    }
}
