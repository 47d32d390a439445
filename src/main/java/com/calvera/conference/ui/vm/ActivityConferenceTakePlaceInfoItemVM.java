/*
 * Turns one person detail record into LiveData fields for a selectable list row: name, department,
 * institution, gender text, avatar URL, user id and a checked flag. Each value is read once in the
 * constructor, so later changes to the record do not show until a new item is built. ItemListener
 * lets the row report clicks and check changes together with the item.
 */
package com.calvera.conference.ui.vm;

import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;

public class ActivityConferenceTakePlaceInfoItemVM extends ViewModel {

    /**
     * 是否可选
     */
    public MutableLiveData<Boolean> selectable = new MutableLiveData<>();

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
     * 是否选中
     */
    public MutableLiveData<Boolean> checked = new MutableLiveData<>();

    /**
     * 头像的url
     */
    public MutableLiveData<String> headImageUrl = new MutableLiveData<>();
    public MutableLiveData<String> genderText = new MutableLiveData<>();

    /**
     * 人员ID
     */
    public MutableLiveData<String> userId = new MutableLiveData<>();

    /**
     * Kept so handlers can reach the full record through getDetail().
     */
    public ConferenceReplaceAuditingDetailsDTO detail;

    /**
     * Each getter sits in its own try block, so a null detail or a failing getter leaves only that
     * field null instead of aborting construction.
     */
    public ActivityConferenceTakePlaceInfoItemVM(ConferenceReplaceAuditingDetailsDTO detail, boolean checked) {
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
            // A missing head image or image map throws here and is swallowed, leaving the URL
            // null.
            headImageUrl = this.detail.getHeadImage().getSpecImageMap().get("default");
        } catch (Exception e) {

        }
        // 如果图片url为空，那么需要设置默认的图标
        if (TextUtils.isEmpty(headImageUrl)) {
            // Fallback by gender: null gives the default icon, "male" and "female" their own; any
            // other value, such as "unknown", leaves the URL empty.
            if(gender == null){
                headImageUrl = "drawable://" + R.drawable.photo_account_head_default;
            }else if(TextUtils.equals(gender, "male")){
                headImageUrl = "drawable://" + R.drawable.photo_account_head_male;
            }else if(TextUtils.equals(gender, "female")){
                headImageUrl = "drawable://" + R.drawable.photo_account_head_female;
            }
        }
        this.headImageUrl.setValue(headImageUrl);

        String userId = null;
        try {
            userId = this.detail.getUserId();
        } catch (Exception e) {

        }
        this.userId.setValue(userId);

        // The checked flag comes from the caller, not from the record.
        this.checked.setValue(checked);
    }

    public ConferenceReplaceAuditingDetailsDTO getDetail() {
        return detail;
    }

    public interface ItemListener {

        void onItemClick(ActivityConferenceTakePlaceInfoItemVM itemVM);

        void onCheckedChanged(CompoundButton buttonView, boolean isChecked, ActivityConferenceTakePlaceInfoItemVM itemVM);
    }
}
