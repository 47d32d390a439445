/*
 * Requests cancellation of an application, identified by a conference id and an application record
 * id; both are public strings with plain accessors, with no check that the record belongs to the
 * conference.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 申请取消
 */
public class ApplyCancelCommand extends BaseCommand {

    /**
     * 会议id
     */
    public String conferenceId;

    /**
     * 申请记录id
     */
    public String applyRecordId;

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
