/*
 * Summary of one meeting: main unit name, meeting start and end times, and the sign-in and total
 * voted counts, all exposed through direct getters and setters.
 */
package com.calvera.vote.hainan.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

import java.util.Date;

public class VoteManagerDetail extends OperatingAgencyDataEntity {

    public String mainUnitName;

    public Date meetingStartTime;

    public Date meetingEndTime;

    /**
     * Both counts are stored as String, so a caller must parse them before arithmetic or numeric
     * comparison; a non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    public String signInCount;

    public String totalVotedCount;

    public String getMainUnitName() {
        return mainUnitName;
    }

    public Date getMeetingEndTime() {
        return meetingEndTime;
    }

    public Date getMeetingStartTime() {
        return meetingStartTime;
    }

    public String getSignInCount() {
        return signInCount;
    }

    public String getTotalVotedCount() {
        return totalVotedCount;
    }

    public void setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
    }

    public void setMeetingEndTime(Date meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public void setMeetingStartTime(Date meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public void setSignInCount(String signInCount) {
        this.signInCount = signInCount;
    }

    public void setTotalVotedCount(String totalVotedCount) {
        this.totalVotedCount = totalVotedCount;
    }
}
