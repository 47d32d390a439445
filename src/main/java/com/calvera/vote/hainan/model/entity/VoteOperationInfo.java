/*
 * Data holder for one vote on a position: title and position name, meeting and election time
 * windows, loading-dialog state, boolean flags such as canVote, supervisor and canOversee, an int
 * vote status and a rule text. It also holds two lists, one of VoteOperationCandidateInfo persons
 * and one of VoteOperationUnitInfo units. Accessors read and write the public fields directly,
 * with no validation.
 */
package com.calvera.vote.hainan.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

import java.util.Date;
import java.util.List;

public class VoteOperationInfo extends OperatingAgencyDataEntity {

    /**
     * showLoadDialog and loadDialogMsg are set independently; a message can be present while the
     * flag is false.
     */
    public boolean showLoadDialog;

    public String loadDialogMsg;

    public String title;

    public String positionName;

    public Date meetingStartTime;

    public Date meetingEndTime;

    /**
     * The election window is a separate Date pair from the meeting window; no ordering among the
     * four times is enforced here.
     */
    public Date electStartTime;

    public Date electEndTime;

    public boolean canSelectAllApprove;

    /**
     * electedCount is an int, so it is 0 when never set, while the per-person tallies in
     * VoteOperationCandidateInfo are Strings.
     */
    public int electedCount;

    public boolean canVote;

    public boolean showNumberOfVotes;

    /**
     * voteStatus is a plain int with no constants defined in this class; its default is 0.
     */
    public int voteStatus;

    /**
     * All boolean flags default to false, so an instance that was never filled reports the user as
     * unable to vote or oversee.
     */
    public boolean supervisor;

    public String voteRuleStr;

    public boolean canOversee;

    public boolean hasOversee;

    /**
     * Both lists are returned as stored and stay null until set, so code that iterates them must
     * handle null.
     */
    public List<VoteOperationCandidateInfo> electedPersonDTOS;

    public List<VoteOperationUnitInfo> electedUnitDTOS;

    public Date getElectEndTime() {
        return electEndTime;
    }

    public Date getElectStartTime() {
        return electStartTime;
    }

    public int getElectedCount() {
        return electedCount;
    }

    public List<VoteOperationCandidateInfo> getElectedPersonDTOS() {
        return electedPersonDTOS;
    }

    public List<VoteOperationUnitInfo> getElectedUnitDTOS() {
        return electedUnitDTOS;
    }

    public String getLoadDialogMsg() {
        return loadDialogMsg;
    }

    public Date getMeetingEndTime() {
        return meetingEndTime;
    }

    public Date getMeetingStartTime() {
        return meetingStartTime;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getTitle() {
        return title;
    }

    public String getVoteRuleStr() {
        return voteRuleStr;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public boolean isCanOversee() {
        return canOversee;
    }

    public boolean isCanSelectAllApprove() {
        return canSelectAllApprove;
    }

    public boolean isCanVote() {
        return canVote;
    }

    public boolean isHasOversee() {
        return hasOversee;
    }

    public boolean isShowLoadDialog() {
        return showLoadDialog;
    }

    public boolean isShowNumberOfVotes() {
        return showNumberOfVotes;
    }

    public boolean isSupervisor() {
        return supervisor;
    }

    public void setCanOversee(boolean canOversee) {
        this.canOversee = canOversee;
    }

    public void setCanSelectAllApprove(boolean canSelectAllApprove) {
        this.canSelectAllApprove = canSelectAllApprove;
    }

    public void setCanVote(boolean canVote) {
        this.canVote = canVote;
    }

    public void setElectEndTime(Date electEndTime) {
        this.electEndTime = electEndTime;
    }

    public void setElectStartTime(Date electStartTime) {
        this.electStartTime = electStartTime;
    }

    public void setElectedCount(int electedCount) {
        this.electedCount = electedCount;
    }

    public void setElectedPersonDTOS(List<VoteOperationCandidateInfo> electedPersonDTOS) {
        this.electedPersonDTOS = electedPersonDTOS;
    }

    public void setElectedUnitDTOS(List<VoteOperationUnitInfo> electedUnitDTOS) {
        this.electedUnitDTOS = electedUnitDTOS;
    }

    public void setHasOversee(boolean hasOversee) {
        this.hasOversee = hasOversee;
    }

    public void setLoadDialogMsg(String loadDialogMsg) {
        this.loadDialogMsg = loadDialogMsg;
    }

    public void setMeetingEndTime(Date meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public void setMeetingStartTime(Date meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setShowLoadDialog(boolean showLoadDialog) {
        this.showLoadDialog = showLoadDialog;
    }

    public void setShowNumberOfVotes(boolean showNumberOfVotes) {
        this.showNumberOfVotes = showNumberOfVotes;
    }

    public void setSupervisor(boolean supervisor) {
        this.supervisor = supervisor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoteRuleStr(String voteRuleStr) {
        this.voteRuleStr = voteRuleStr;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }
}
