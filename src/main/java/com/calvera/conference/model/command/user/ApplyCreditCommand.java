/*
 * Requests credit for one conference and carries only that conference's id, as a public field with
 * plain accessors.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 会议学分申请
 */
public class ApplyCreditCommand extends BaseCommand{

    public static final long serialVersionUID = 1L;
    /**
     * 会议id
     */
    public String conferenceId;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
