/*
 * View model behind the record detail screen, holding the LiveData fields its layout binds to.
 * loadRecord asks the repository to fill applyInfoResult for recordId, so recordId must be set
 * first. getMemberResult hands out the repository's own member LiveData. bindApplyInfo and
 * bindMember copy entity fields into LiveData, each read in its own try block, so a null object or
 * a failing getter blanks only that field.
 */
package com.calvera.membership.ui.specialcommittee.applyrecordetail;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.R;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.SpacialCommitteeApplyInfo;
import com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM;

/**
 * 专委会申请记录详情
 *
 */
public class SpacialCommiteeApplyRecordDetailVM extends BaseVM<MemberViewModel> {

    /**
     * Filled by the repository in loadRecord and observed by the fragment, which calls
     * bindApplyInfo on success.
     */
    public MutableLiveData<ApiResponse2<SpacialCommitteeApplyInfo>> applyInfoResult = new MutableLiveData<>();

    /**
     * Set by the fragment before loadRecord; an empty value makes loadRecord do nothing.
     */
    public MutableLiveData<String> recordId = new MutableLiveData<>();
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> gender = new MutableLiveData<>();
    public MutableLiveData<String> age = new MutableLiveData<>();
    public MutableLiveData<String> mobile = new MutableLiveData<>();
    public MutableLiveData<String> unitName = new MutableLiveData<>();
    public MutableLiveData<String> administrativeOfficeName = new MutableLiveData<>();
    public MutableLiveData<String> titleName = new MutableLiveData<>();

    public MutableLiveData<String> memberBranchName = new MutableLiveData<>();

    /**
     * Set by the fragment from the change type, not by either bind method.
     */
    public MutableLiveData<String> previousTitle = new MutableLiveData<>();
    public MutableLiveData<String> remark = new MutableLiveData<>();
    public MutableLiveData<String> status = new MutableLiveData<>();
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    /**
     * Holds a resolved color int, derived together with statusText from status in bindApplyInfo.
     */
    public MutableLiveData<Integer> statusColor = new MutableLiveData<>();
    public MutableLiveData<String> disapprovedCause = new MutableLiveData<>();

    /**
     * Keeps the most recently bound application info.
     */
    public SpacialCommitteeApplyInfo applyInfo;


    public SpacialCommiteeApplyRecordDetailVM(@NonNull AppCore app, @NonNull MemberViewModel repository) {
        super(app, repository);
    }

    public void bindApplyInfo(SpacialCommitteeApplyInfo apply){
        this.applyInfo = apply;

        String applyBranchName = null;
        try {
            applyBranchName = applyInfo.getMemberBranchName();
        }catch (Exception e){

        }
        memberBranchName.setValue(applyBranchName);

        String remarkInfo = null;
        try {
            remarkInfo = applyInfo.getRemark();
        }catch (Exception e){

        }
        remark.setValue(remarkInfo);

        String statusInfo = null;
        try {
            statusInfo = applyInfo.getStatus();
        }catch (Exception e){

        }
        status.setValue(statusInfo);
        // Status is compared with the ApplyState enum names; for example, "disapproved" picks the
        // red color and its label. A null or unknown status leaves statusText and statusColor at
        // their previous values, which are unset on the first bind.
        if (SpacialCommiteeApplyDetailVM.ApplyState.approved.name().equals(statusInfo)) {
            statusColor.setValue(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.color_transparent_bg1));
            statusText.setValue("采纳");
        } else if (SpacialCommiteeApplyDetailVM.ApplyState.disapproved.name().equals(statusInfo)) {
            statusColor.setValue(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.spacialcommitee_apply_red));
            statusText.setValue("未采纳");
        } else if (SpacialCommiteeApplyDetailVM.ApplyState.wait.name().equals(statusInfo)) {
            statusColor.setValue(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.spacialcommitee_apply_button_color));
            statusText.setValue("等待医学会审核");
        }

        String cause = null;
        try {
            cause = applyInfo.getDisapprovedCause();
        }catch (Exception e){

        }
        disapprovedCause.setValue(cause);
    }

    public void loadRecord(){
        // With no id, no request is made and applyInfoResult never changes, so the fragment's
        // observer receives nothing.
        if (!TextUtils.isEmpty(recordId.getValue())){
            repository.loadSpecialCommitteeApplyInfo(recordId.getValue(),applyInfoResult);
        }
    }

    public LiveData<ApiResponse2<BranchMember>> getMemberResult(){
        // Returns the repository's LiveData rather than a field of this class; nothing in this
        // class requests the member load.
        return repository.getBranchMember();
    }

    public void bindMember(BranchMember member) {

        String avatarUrlInfo = null;
        try {
            // A null member, secondMember or image throws inside the try and yields a null avatar.
            // Each field below is guarded separately, so one missing part does not blank the
            // others.
            avatarUrlInfo = member.getSecondMember().getImage().getDefaultImage();
        } catch (Exception e) {

        }
        avatarUrl.setValue(avatarUrlInfo);

        String nameInfo = null;
        try {
            nameInfo = member.getSecondMember().getName();
        } catch (Exception e) {

        }
       name.setValue(nameInfo);

        String sexInfo = null;
        try {
            sexInfo = member.getSecondMember().getGender();
        } catch (Exception e) {

        }
        gender.setValue(sexInfo);

        String ageInfo = null;
        try {
            ageInfo = member.getSecondMember().getAge();
        } catch (Exception e) {

        }
        age.setValue(ageInfo);

        String mobileInfo = null;
        try {
            mobileInfo = member.getSecondMember().getMobile();
        } catch (Exception e) {

        }
        mobile.setValue(mobileInfo);


        String unitInfo = null;
        try {
            unitInfo = member.getSecondMember().getUnitName();
        } catch (Exception e) {

        }
        unitName.setValue(unitInfo);

        String administrative = null;
        try {
            administrative = member.getSecondMember().getAdministrativeOfficeName();
        } catch (Exception e) {

        }
        administrativeOfficeName.setValue(administrative);

        String title = null;
        try {
            title = member.getSecondMember().getTitleName();
        } catch (Exception e) {

        }
        titleName.setValue(title);
    }

}
