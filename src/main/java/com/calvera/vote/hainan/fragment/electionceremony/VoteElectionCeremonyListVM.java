/*
 * Holds the meeting screen's state as LiveData for data binding. bindCampaign copies one
 * ElectionCampaignBaseInfo into display fields, guarding each read with its own try so one failing
 * getter only blanks or defaults that field. loadData asks the repository to fill loadResult; the
 * fragment observes it and calls bindCampaign on success. The manage flag and the chosen position
 * id are written into the shared repository's signedIn and positionId. CeremonyListener is the
 * click contract the fragment implements.
 */
package com.calvera.vote.hainan.fragment.electionceremony;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.vote.api.VoteViewModel;
import vote.committee.CommitteeType;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.model.entity.ElectionCampaignBaseInfo;

import java.text.SimpleDateFormat;

/**
 * 选举大会列表 VM
 */
public class VoteElectionCeremonyListVM extends BaseVM<VoteViewModel> {
    /**
     * Shared by all four meeting and sign-in time fields below.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * Null until the first bindCampaign; canManage reads it directly.
     */
    public ElectionCampaignBaseInfo campaign;

    public MutableLiveData<String> meetingName = new MutableLiveData<>();//会议名称
    public MutableLiveData<String> periodName = new MutableLiveData<>();//届期名称
    public MutableLiveData<CommitteeType> committee = new MutableLiveData<>();//委员会类型
    public MutableLiveData<String> electorBranchName = new MutableLiveData<>();//选举单位
    public MutableLiveData<String> meetingStartTime = new MutableLiveData<>();//会议开始时间
    public MutableLiveData<String> meetingEndTime = new MutableLiveData<>();//会议结束时间
    public MutableLiveData<String> signInStartTime = new MutableLiveData<>();//签到开始时间
    public MutableLiveData<String> signInEndTime = new MutableLiveData<>();//签到结束时间
    public MutableLiveData<String> meetingAddress = new MutableLiveData<>();//会议地点
    public MutableLiveData<String> mainUnitName = new MutableLiveData<>();//主办单位名称
    public MutableLiveData<Boolean> canSignIn = new MutableLiveData<>();//是否可以签到
    public MutableLiveData<Boolean> hasSignedIn = new MutableLiveData<>();//是否已签到过
    /**
     * Set to true by every bindCampaign and flipped by the fragment's expand toggle.
     */
    public MutableLiveData<Boolean> expanded = new MutableLiveData<>();

    public MutableLiveData<String> intro = new MutableLiveData<>();
    public MutableLiveData<String> coverImage = new MutableLiveData<>();

    /**
     * Written by the repository in loadMeeting and observed by the fragment, which turns it into
     * loading, failure or data handling.
     */
    public MutableLiveData<ApiResponse2<ElectionCampaignBaseInfo>> loadResult = new MutableLiveData<>();

    public VoteElectionCeremonyListVM(AppCore appCore, VoteViewModel repository) {
        super(appCore, repository);
    }

    /**
     * Uses LiveData.setValue throughout, so it has to be called on the main thread, as the
     * fragment's observer does.
     */
    public void bindCampaign(ElectionCampaignBaseInfo campaign) {
        this.campaign = campaign;
        String meetingNameText;
        try {
            meetingNameText = this.campaign.getMeetingName();
        } catch (Exception e) {
            meetingNameText = null;
        }
        meetingName.setValue(meetingNameText);

        String periodNameText;
        try {
            periodNameText = this.campaign.getPeriodTimeName();
        } catch (Exception e) {
            periodNameText = null;
        }
        periodName.setValue(periodNameText);

        CommitteeType committeeText;
        try {
            // The meeting type string is compared with each constant's toString(); e.g. a value
            // equal to youth_committee's yields youth_committee, while an unknown or null type
            // yields null.
            if (CommitteeType.committee.toString().equals(this.campaign.getMeetingType())) {
                committeeText = CommitteeType.committee;
            } else if (CommitteeType.youth_committee.toString().equals(this.campaign.getMeetingType())) {
                committeeText = CommitteeType.youth_committee;
            } else if (CommitteeType.member_group.toString().equals(this.campaign.getMeetingType())) {
                committeeText = CommitteeType.member_group;
            } else {
                committeeText = null;
            }
        } catch (Exception e) {
            committeeText = null;
        }
        committee.setValue(committeeText);

        String electorBranchNameText;
        try {
            electorBranchNameText = this.campaign.getElectorBranchName();
        } catch (Exception e) {
            electorBranchNameText = null;
        }
        electorBranchName.setValue(electorBranchNameText);

        String meetingStartTimeText;
        try {
            meetingStartTimeText = dateFormat.format(this.campaign.getMeetingStartTime());
        } catch (Exception e) {
            meetingStartTimeText = null;
        }

        meetingStartTime.setValue(meetingStartTimeText);

        String meetingEndTimeText;
        try {
            meetingEndTimeText = dateFormat.format(this.campaign.getMeetingEndTime());
        } catch (Exception e) {
            meetingEndTimeText = null;
        }

        meetingEndTime.setValue(meetingEndTimeText);

        String signInStartTimeText;
        try {
            signInStartTimeText = dateFormat.format(this.campaign.getSignInStartTime());
        } catch (Exception e) {
            signInStartTimeText = null;
        }

        signInStartTime.setValue(signInStartTimeText);

        String signInEndTimeText;
        try {
            signInEndTimeText = dateFormat.format(this.campaign.getSignInEndTime());
        } catch (Exception e) {
            signInEndTimeText = null;
        }

        signInEndTime.setValue(signInEndTimeText);

        String mainUnitNameText;
        try {
            mainUnitNameText = this.campaign.getMainUnitName();
        } catch (Exception e) {
            mainUnitNameText = null;
        }
        mainUnitName.setValue(mainUnitNameText);

        String meetingAddressText;
        try {
            meetingAddressText = this.campaign.getMeetingAddress();
        } catch (Exception e) {
            meetingAddressText = null;
        }
        meetingAddress.setValue(meetingAddressText);

        // Boolean getters that throw fall back to false, so managing and signing in default to
        // denied.
        boolean canManagerText;
        try {
            canManagerText = this.campaign.isCanManager();
        } catch (Exception e) {
            canManagerText = false;
        }
        // Passes the manage flag into the repository's signedIn field.
        setCanManage(canManagerText);

        boolean canSignInText;
        try {
            canSignInText = this.campaign.isCanSignIn();
        } catch (Exception e) {
            canSignInText = false;
        }
        canSignIn.setValue(canSignInText);

        boolean hasSignedInText;
        try {
            hasSignedInText = this.campaign.isHasSignIn();
        } catch (Exception e) {
            hasSignedInText = false;
        }
        hasSignedIn.setValue(hasSignedInText);

        // Each reload resets the flag to true, whatever the user last toggled.
        expanded.setValue(true);

        String introText;
        try {
            introText = this.campaign.getIntro();
        } catch (Exception e) {
            introText = null;
        }
        intro.setValue(introText);

        String coverImageText;
        try {
            coverImageText = this.campaign.getFirstPageImage().getDefaultImage();
        } catch (Exception e) {
            coverImageText = "drawable://" + R.drawable.conference_default_img;
        }
        coverImage.setValue(coverImageText);
    }

    /**
     * 加载选举大会流程数据
     */
    public void loadData() {
        // The repository posts results into loadResult; nothing is returned here.
        repository.loadMeeting(loadResult);
    }

    /**
     * Reads the campaign itself rather than the repository's signedIn copy; before any load it
     * returns false.
     */
    public boolean canManage() {
        // The signed-in user's own answer; until it has come, the user is treated as a non-manager.
        return campaign == null ? false : campaign.isCanManager();
    }

    public void showMessage(String id) {
        // Stores the chosen position id in the repository, where the fragment sets it before
        // opening the detail screen.
        repository.positionId.setValue(id);
    }

    public void setCanManage(boolean canManage) {
        repository.signedIn.setValue(canManage);
    }

    /**
     * Implemented by the list fragment; the layout binding calls these with this VM on the sign-in
     * button and the expand toggle.
     */
    public interface CeremonyListener {
        void onSignInAction(VoteElectionCeremonyListVM viewModel);

        void onExpandToggle(VoteElectionCeremonyListVM viewModel);

    }
}
