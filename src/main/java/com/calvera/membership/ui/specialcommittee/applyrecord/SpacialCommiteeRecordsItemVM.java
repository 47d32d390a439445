/*
 * Row view model that turns one application record into display strings and a status color. The
 * constructor keeps the record and calls fill. fill copies the id, creation time, branch name,
 * remark and status into LiveData fields, and chooses the apply-type label from changeType and the
 * status label and color from the status name.
 */
package com.calvera.membership.ui.specialcommittee.applyrecord;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.membership.R;
import com.calvera.membership.data.model.entity.SpacialCommitteeApplyInfo;
import com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM;

import membership.model.MemberGroupType;

import java.text.SimpleDateFormat;

public class SpacialCommiteeRecordsItemVM extends ViewModel{

    /**
     * dto
     */
    public SpacialCommitteeApplyInfo applyInfo;

    /**
     * date format
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * create date
     */
    public MutableLiveData<String> createDate = new MutableLiveData<>();

    /**
     * apply type
     */
    public MutableLiveData<String> applyType = new MutableLiveData<>();

    /**
     * member branch name
     */
    public MutableLiveData<String> branchName = new MutableLiveData<>();

    /**
     * remark
     */
    public MutableLiveData<String> remark = new MutableLiveData<>();

    /**
     * status
     */
    public MutableLiveData<String> status = new MutableLiveData<>();

    /**
     * status text
     */
    public MutableLiveData<String> statusText = new MutableLiveData<>();

    /**
     * status color
     */
    public MutableLiveData<Integer> statusColor = new MutableLiveData<>();

    /**
     * id
     */
    public MutableLiveData<String> id = new MutableLiveData<>();

    /**
     * Fills every field right away, so a row is ready to bind as soon as it is built.
     */
    public SpacialCommiteeRecordsItemVM(SpacialCommitteeApplyInfo applyInfo,String changeType) {
        this.applyInfo = applyInfo;
        fill(this.applyInfo,changeType);
    }

    /**
     * Each field is read inside its own try block. Any exception, including one from a null
     * applyInfo, leaves only that field null and does not stop the rest.
     */
    public void fill(SpacialCommitteeApplyInfo applyInfo, String changeType){
        String statusValue = null;
        String idValue = null;
        try{
            idValue = applyInfo.getId();
        }catch (Exception e){}
        id.setValue(idValue);
        String dateValue = null;
        try{
            // Formatting a null creation date throws, so the row gets a null date string rather
            // than an error.
            dateValue = dateFormat.format(applyInfo.getCreateDate());
        }catch (Exception e){}
        createDate.setValue(dateValue);
        String branchValue = null;
        try{
            branchValue = applyInfo.getMemberBranchName();
        }catch (Exception e){}
        branchName.setValue(branchValue);
        // The apply-type label is picked by comparing changeType with the group-type names; an
        // unknown or null type leaves applyType unset.
        if (MemberGroupType.committee.toString().equals(changeType)) {
            applyType.setValue("申请加入专委会");
        } else if (MemberGroupType.youth_committee.toString().equals(changeType)) {
            applyType.setValue("申请加入青年委员会");
        } else if (MemberGroupType.member_group.toString().equals(changeType)) {
            applyType.setValue("申请加入专业学组");
        }
        String remarkValue = null;
        try{
            remarkValue = applyInfo.getRemark();
        }catch (Exception e){}
        remark.setValue(remarkValue);
        try{
            statusValue = applyInfo.getStatus();
        }catch (Exception e){}
        status.setValue(statusValue);
        // Status is matched against the detail screen's ApplyState names. A status that matches
        // none of the three leaves statusText and statusColor unset.
        if (SpacialCommiteeApplyDetailVM.ApplyState.approved.name().equals(statusValue)) {
            // The color is resolved through the application instance, so no activity context is
            // needed.
            statusColor.setValue(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.color_transparent_bg1));
            statusText.setValue("采纳");
        } else if (SpacialCommiteeApplyDetailVM.ApplyState.disapproved.name().equals(statusValue)) {
            statusColor.setValue(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.spacialcommitee_apply_red));
            statusText.setValue("未采纳");
        } else if (SpacialCommiteeApplyDetailVM.ApplyState.wait.name().equals(statusValue)) {
            statusColor.setValue(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.spacialcommitee_apply_button_color));
            statusText.setValue("等待医学会审核");
        }
    }

    /**
     * The list fragment implements this and is set on each row binding to receive taps.
     */
    public interface OnItemClickListener {

        void onItemClick(SpacialCommiteeRecordsItemVM vm);

    }
}
