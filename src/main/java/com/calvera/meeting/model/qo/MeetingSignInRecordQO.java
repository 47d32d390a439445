/*
 * Query object for meeting sign-in records that adds a meeting id to BaseQO, with a plain getter
 * and setter.
 */
package com.calvera.meeting.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议签到记录QO
 */
public class MeetingSignInRecordQO extends BaseQO<String> {

    /**
     * 会议ID
     */
    public String meetingId;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }
}
