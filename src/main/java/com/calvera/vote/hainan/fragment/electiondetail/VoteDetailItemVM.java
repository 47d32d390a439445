/*
 * Turns one candidate record into observable fields for a single row of the election detail list,
 * plus that row's vote choice. The constructor reads each value taken from the
 * VoteOperationCandidateInfo inside its own try block, so a null record or a failing getter leaves
 * that field at null or false instead of stopping construction. The three vote flags are read
 * first and then reduced to one VoteStatus, which starts as automatic abstention.
 * ItemActionListener lets a host react when the user approves, disapproves or abstains on a given
 * row.
 */
package com.calvera.vote.hainan.fragment.electiondetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.model.entity.VoteOperationCandidateInfo;

/**
 * 详情页面 item view model
 */

public class VoteDetailItemVM extends ViewModel {

    /**
     * Each constant carries a status string identical to its own name, and toString is not
     * overridden, so getStatus() and toString() give the same text; for example, status_approve
     * gives "status_approve".
     */
    public enum VoteStatus {
        status_approve("status_approve"),
        status_disapprove("status_disapprove"),
        status_abstaine("status_abstaine"),
        status_abstaine_auto("status_abstaine_auto");

        public final String status;

        VoteStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    public MutableLiveData<String> userId = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> gender = new MutableLiveData<>();
    public MutableLiveData<String> titleName = new MutableLiveData<>();
    public MutableLiveData<String> unitName = new MutableLiveData<>();

    public MutableLiveData<String> headImageUrl = new MutableLiveData<>();
    public MutableLiveData<Boolean> approved = new MutableLiveData<>();
    public MutableLiveData<Boolean> disapproved = new MutableLiveData<>();
    public MutableLiveData<Boolean> abstained = new MutableLiveData<>();

    public MutableLiveData<String> approvedCount = new MutableLiveData<>();
    public MutableLiveData<String> disapprovedCount = new MutableLiveData<>();
    public MutableLiveData<String> abstainCount = new MutableLiveData<>();

    public MutableLiveData<Boolean> electedFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> supervisor = new MutableLiveData<>();
    public MutableLiveData<Boolean> canOversee = new MutableLiveData<>();
    public MutableLiveData<String> positionName = new MutableLiveData<>();

    public MutableLiveData<VoteStatus> status = new MutableLiveData<>();
    public MutableLiveData<String> unitId = new MutableLiveData<>();


    /**
     * _supervisor, _overseeOption and position come from the caller rather than from the record,
     * so they are set before any read from info and are unaffected when info is null.
     */
    public VoteDetailItemVM(VoteOperationCandidateInfo info, boolean _supervisor, boolean _overseeOption, String position) {

        //默认弃权
        status.setValue(VoteStatus.status_abstaine_auto);

        supervisor.setValue(_supervisor);
        canOversee.setValue(_overseeOption);
        positionName.setValue(position);

        // If info is null, every getter call below throws, so each field falls back to its catch
        // value and the item is still built, with empty text and false flags.
        try {
            userId.setValue(info.getUserId());
        } catch (Exception e) {
            userId.setValue(null);
        }

        try {
            userName.setValue(info.getUserName());
        } catch (Exception e) {
            userName.setValue(null);
        }

        try {
            gender.setValue(info.getGender());
        } catch (Exception e) {
            gender.setValue(null);
        }

        try {
            titleName.setValue(info.getTitleName());
        } catch (Exception e) {
            titleName.setValue(null);
        }

        try {
            unitName.setValue(info.getUnitName());
        } catch (Exception e) {
            unitName.setValue(null);
        }

        //空头像
        String headUrl ;
        try {
            headUrl = info.getHeadImage().getDefaultImage();
        } catch (Exception e) {
            headUrl = "drawable://" + R.drawable.photo_account_head_default;
        }
        headImageUrl.setValue(headUrl);

        // On failure the flags become false rather than null, but the null checks below still
        // guard against a getter that itself returns null.
        try {
            approved.setValue(info.isApproved());
        } catch (Exception e) {
            approved.setValue(false);
        }

        try {
            disapproved.setValue(info.isDisapproved());
        } catch (Exception e) {
            disapproved.setValue(false);
        }

        try {
            abstained.setValue(info.isAbstain());
        } catch (Exception e) {
            abstained.setValue(false);
        }
        // When a record sets more than one flag, approve wins over disapprove, which wins over
        // abstain. If none is set, status keeps status_abstaine_auto from the start of the
        // constructor, which stays distinct from the explicit status_abstaine.
        if (approved.getValue() != null && approved.getValue()) {
            status.setValue(VoteStatus.status_approve);
        } else if (disapproved.getValue() != null && disapproved.getValue()) {
            status.setValue(VoteStatus.status_disapprove);
        } else if (abstained.getValue() != null && abstained.getValue()) {
            status.setValue(VoteStatus.status_abstaine);
        }

        // Counts are kept as strings exactly as the record supplies them, with null rather than a
        // zero when the getter fails.
        try {
            approvedCount.setValue(info.getApprovedCount());
        } catch (Exception e) {
            approvedCount.setValue(null);
        }

        try {
            disapprovedCount.setValue(info.getDisapprovedCount());
        } catch (Exception e) {
            disapprovedCount.setValue(null);
        }

        try {
            abstainCount.setValue(info.getAbstainCount());
        } catch (Exception e) {
            abstainCount.setValue(null);
        }

        // electedFlag falls back to false, not null, so observers always see a definite flag.
        try {
            electedFlag.setValue(info.isElectedOrNot());
        } catch (Exception e) {
            electedFlag.setValue(false);
        }

        try {
            unitId.setValue(info.getUnitId());
        } catch (Exception e) {
            unitId.setValue(null);
        }

    }

    /**
     * Callbacks receive the row's own view model, so a handler can read fields such as userId or
     * unitId from it and set its status to the chosen VoteStatus.
     */
    public interface ItemActionListener {
        /**
         * 赞同某人
         *
         * @param viewModel 某人
         */
        void onApprove(VoteDetailItemVM viewModel);

        /**
         * 反对某人
         *
         * @param viewModel 某人
         */
        void onDisapprove(VoteDetailItemVM viewModel);

        /**
         * 弃权某人
         *
         * @param viewModel 某人
         */
        void onAbstain(VoteDetailItemVM viewModel);
    }

}
