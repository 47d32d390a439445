/*
 * Plain carrier for a meeting sign-in request with user, meeting and reviewer ids, all null until
 * set and not validated.
 */
package com.calvera.meeting.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 会议签到命令
 */
public class MeetingSignInCommand extends BaseCommand {
    /**
     * 签到人Id
     */
    public String userId;
    /**
     * 会议Id
     */
    public String meetingId;
    /**
     * 审核人Id
     */
    public String managerId;

    /**
     * The fields are public as well, so these accessors are not the only way to read or change
     * them.
     */
    public String getManagerId() {
        return managerId;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getUserId() {
        return userId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
