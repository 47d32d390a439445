/*
 * Turns one meeting response into the LiveData fields of a detail screen. setMeetingId stores the
 * id and calls loadMeeting, which asks the repository to fill meetingResult and, when needed,
 * appendixResult. The appendixItems map over meetingResult is the only place the display fields
 * are written. On a finished response it sets title, cover, dates, button flags and the attachment
 * title, then converts the media list into item VMs. Transformations.map runs its function only
 * while the result has an active observer, so the display fields update only while appendixItems
 * is observed.
 */
package com.calvera.medicine.ui.meeting.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import medicine.repository.MedicineViewModel;
import app.api.AppCore;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.data.entity.Meeting;
import app.meeting.detail.callback.MeetingAppendixConverter;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 会议详情VM
 */
public class MeetingDetailVM extends BaseVM<MedicineViewModel> {

    public interface Listener {

    }

    /**
     * The short format is used for both ends of the range, joined as "MM-dd HH:mm~MM-dd HH:mm".
     * The full format is used for the creation date.
     */
    private final SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM-dd HH:mm");
    private final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Set only through setMeetingId; loadMeeting passes it to the repository as it stands, so a
     * load before setMeetingId sends null.
     */
    private String meetingId;

    /**
     * 会议数据
     */
    public MutableLiveData<ApiResponse2<Meeting>> meetingResult = new MutableLiveData<>();

    /**
     * 封面
     */
    public MediatorLiveData<String> coverImage = new MediatorLiveData<>();

    /**
     * 标题
     */
    public MediatorLiveData<String> title = new MediatorLiveData<>();

    /**
     * 摘要
     */
    public MediatorLiveData<String> intro = new MediatorLiveData<>();

    /**
     * 主办单位
     */
    public MutableLiveData<String> hostUnit = new MutableLiveData<>();

    /**
     * 会议地点
     */
    public MutableLiveData<String> site = new MutableLiveData<>();

    /**
     * 时间范围
     */
    public MutableLiveData<String> dateRange = new MutableLiveData<>();
    /**
     * 创建时间
     */
    public MutableLiveData<String> createDate = new MutableLiveData<>();

    /**
     * These four flags come from the meeting's YesNo getters and fall back to false when reading
     * stops before them.
     */
    public MutableLiveData<Boolean> showScanButton = new MutableLiveData<>();
    public MutableLiveData<Boolean> showSignInButton = new MutableLiveData<>();
    public MutableLiveData<Boolean> showSignInAgainButton = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLateButton = new MutableLiveData<>();

    public MutableLiveData<Integer> attachmentCount = new MutableLiveData<>();

    /**
     * 附件列表是否展开
     */
    public MutableLiveData<Boolean> expanded = new MutableLiveData<>();
    /**
     * True maps to the first label; false and null map to the second.
     */
    public LiveData<String> expandText = Transformations.map(expanded, input -> {
        if (input != null && input) {
            return "展开";
        }
        return "收起";
    });

    /**
     * 附件标题
     */
    public MutableLiveData<String> appendixTitle = new MutableLiveData<>();

    /**
     * Filled by shareConference; it is kept across reloads so the request is only repeated while
     * it has no value or has failed.
     */
    public MutableLiveData<ApiResponse2<String>> appendixResult = new MutableLiveData<>();

    /**
     * 附件列表
     */
    public LiveData<ApiResponse2<List<MeetingAppendixItemVM>>> appendixItems;


    public String getMeetingId() {
        return meetingId;
    }

    /**
     * expanded starts true, so expandText starts on its first label.
     */
    public MeetingDetailVM(AppCore core, MedicineViewModel repository) {
        super(core, repository);
        expanded.setValue(true);

        // 附件列表
        appendixItems = Transformations.map(meetingResult, input -> {
            ApiResponse2<List<MeetingAppendixItemVM>> appendixResult;
            if (input == null) {
                return null;
            } else if (input.isLoading() || input.isFailed()) {
                appendixResult = ApiResponse2.convert(input, null);
            } else {
                // Defaults stand for anything not read. An exception stops the block at that step,
                // so values read before it stay and later ones keep these defaults. For example, a
                // null begin date makes the format call throw: title, cover, intro, host unit and
                // site survive, while date, createDate, the media list and all four flags stay
                // null or false.
                String title = null, coverImage = null, intro = null, hostUnit = null;
                String date = null, site = null, createDate = null;
                List<Media> appendixList = null;
                boolean showScan = false, showSignIn = false, signInAgain = false, late = false;
                try {
                    Meeting meeting = input.getData();
                    title = meeting.getTitle();
                    if (meeting.getImage() != null) {
                        coverImage = meeting.getImage().getDefaultImage();
                    }
                    intro = meeting.getIntro();
                    hostUnit = meeting.getHostUnit();
                    site = meeting.getSite();
                    date = shortDateFormat.format(meeting.getBeginDate()) + "~" + shortDateFormat.format(meeting.getEndDate());
                    createDate = fullDateFormat.format(meeting.getCreateDate());
                    appendixList = meeting.getMediaList();

                    showScan = meeting.getYesNoShowScanButton();
                    showSignIn = meeting.getYesNoShowSignInButton();
                    signInAgain = meeting.getYesNoShowSignInAgainButton();
                    late = meeting.getYesNoShowLateButton();
                } catch (Exception e) {
                    // 解析失败时保留已取得的字段，其余使用默认值
                }
                // These setValue calls run on every finished response, inside the map function on
                // the main thread.
                this.coverImage.setValue(coverImage);
                this.title.setValue(title);
                this.intro.setValue(intro);
                this.hostUnit.setValue(hostUnit);
                this.site.setValue(site);
                this.dateRange.setValue(date);
                this.createDate.setValue(createDate);
                // A list of 3 media gives "共3个附件"; a null list counts as 0.
                this.appendixTitle.setValue(new StringBuilder("共").append(appendixList != null ? appendixList.size() : 0).append("个附件").toString());
                this.showScanButton.setValue(showScan);
                this.showSignInButton.setValue(showSignIn);
                this.showSignInAgainButton.setValue(signInAgain);
                this.showLateButton.setValue(late);

                // The response's data is swapped for the media list. convertList then builds item
                // VMs with a converter bound to this VM.
                appendixResult = ApiResponse2.convertList(ApiResponse2.convert(input, appendixList), new MeetingAppendixConverter(this));
            }
            return appendixResult;
        });
    }

    /**
     * Every id change starts a new load.
     */
    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
        loadMeeting();
    }

    public void loadMeeting() {
        repository.loadMeeting(meetingResult, meetingId);

        // The meeting is always reloaded. The share request is sent only when there is no earlier
        // value or the earlier one failed, so a successful result is reused.
        if (appendixResult.getValue() == null || appendixResult.getValue().isFailed()) {
            repository.shareConference(appendixResult, meetingId);
        }
    }
}
