/*
 * Turns one person detail plus the status of its parent record into LiveData for a row in an
 * expanded record list: name, department, institution, gender text, avatar URL, a status label
 * with color, and a checked flag. Values are computed once in the constructor; status colors are
 * resolved from resources through the application context at that moment.
 */
package com.calvera.conference.ui.vm;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;

/**
 * 参会信息-->申请记录-->某条申请记录下面的展开后的列表
 */
public class ActivityConferenceTakePlaceInfoRecordsInnerVM extends ViewModel {

    /**
     * 姓名
     */
    public MutableLiveData<String> userName = new MutableLiveData<>();

    /**
     * 所在科室
     */
    public MutableLiveData<String> officeName = new MutableLiveData<>();

    /**
     * 所在机构
     */
    public MutableLiveData<String> unitName = new MutableLiveData<>();

    /**
     * 头像图片的url地址
     */
    public MutableLiveData<String> headImageUrl = new MutableLiveData<>();

    /**
     * 性别
     */
    public MutableLiveData<String> genderText = new MutableLiveData<>();
    /**
     * 状态
     */
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    /**
     * 状态的颜色
     */
    public MutableLiveData<Integer> statusColor = new MutableLiveData<>();
    /**
     * 是否可见
     */
    public MutableLiveData<Boolean> checked = new MutableLiveData<>();

    /**
     * Keeps the source record for later access.
     */
    public ConferenceReplaceAuditingDetailsDTO detail;

    /**
     * The status argument, not a field of the detail, drives the status label; each detail getter
     * is wrapped in try so a failing read leaves just that field null.
     */
    public ActivityConferenceTakePlaceInfoRecordsInnerVM(ConferenceReplaceAuditingDetailsDTO detail, String status, boolean checked) {
        this.detail = detail;

        String userName = null;
        try {
            userName = this.detail.getUserName();
        } catch (Exception e) {

        }
        this.userName.setValue(userName);

        String officeName = null;
        try {
            officeName = this.detail.getAdministrativeOfficeName();
        } catch (Exception e) {

        }
        this.officeName.setValue(officeName);

        String unitName = null;
        try {
            unitName = this.detail.getUnitName();
        } catch (Exception e) {

        }
        this.unitName.setValue(unitName);

        String gender = null;
        try {
            gender = this.detail.getGender();
        } catch (Exception e) {

        }
        // Any gender other than "male", null included, shows 女 (female).
        this.genderText.setValue("male".equals(gender) ? "男" : "女");

        String headImageUrl = null;
        try {
            // A missing image object or map throws and is swallowed, leaving the URL null.
            headImageUrl = this.detail.getHeadImage().getSpecImageMap().get("default");
        } catch (Exception e) {

        }
        // 如果图片url为空，那么需要设置默认的图标
        if (TextUtils.isEmpty(headImageUrl)) {
            // Fallback icon by gender: null gives the default, "male" and "female" their own; any
            // other gender keeps the empty URL.
            if(gender == null){
                headImageUrl = "drawable://" + R.drawable.photo_account_head_default;
            }else if(TextUtils.equals(gender, "male")){
                headImageUrl = "drawable://" + R.drawable.photo_account_head_male;
            }else if(TextUtils.equals(gender, "female")){
                headImageUrl = "drawable://" + R.drawable.photo_account_head_female;
            }
        }
        this.headImageUrl.setValue(headImageUrl);

        if (status != null) {
            // Four known statuses map to text and color: "wait" to 待审核 (pending), "approved" to
            // 审核通过 (approved), "disapproved" to 审核未通过 (not approved), "cancel" to 已取消 (cancelled);
            // approved and cancel share one color, and any other value leaves both fields null.
            switch (status) {
                case "wait":
                    this.statusText.setValue("待审核");
                    this.statusColor.setValue(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.cmbkb_product_options_active));
                    break;
                case "approved":
                    this.statusText.setValue("审核通过");
                    this.statusColor.setValue(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.toolbar_text_color_pressed));
                    break;
                case "disapproved":
                    this.statusText.setValue("审核未通过");
                    this.statusColor.setValue(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.cmbkb_red));
                    break;
                case "cancel":
                    this.statusText.setValue("已取消");
                    this.statusColor.setValue(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.toolbar_text_color_pressed));
                    break;
                default:
                    break;
            }
        } else {
            this.checked.setValue(false);
        }

        // Runs for every status, so checked always ends as the caller's value.
        this.checked.setValue(checked);
    }
}
