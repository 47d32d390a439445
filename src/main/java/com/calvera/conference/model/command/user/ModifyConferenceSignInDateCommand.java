/*
 * Sets attendance time windows for a user at a conference: each inner list of signInDates is meant
 * to hold a start Date and an end Date.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;
import java.util.List;

/**
 * 会议签到时间段参数
 */
public class ModifyConferenceSignInDateCommand extends BaseCommand {

    public String conferenceId;

    public String userId;

    /**
     * 考勤的起始时间 (两个时间为一组)
     */
    public List<List<Date>> signInDates;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<List<Date>> getSignInDates() {
        return signInDates;
    }

    /**
     * Nothing here checks that each inner list has exactly two dates or that the start precedes
     * the end; the lists are stored by reference.
     */
    public void setSignInDates(List<List<Date>> signInDates) {
        this.signInDates = signInDates;
    }
}
