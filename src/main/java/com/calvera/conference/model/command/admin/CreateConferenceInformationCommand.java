/*
 * Pairs a conference id with a live status string in a BaseCommand, both public and reachable
 * through plain accessors; liveStatus is free text with no allowed values checked here.
 */
package com.calvera.conference.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 会议成果辅助
 */

public class CreateConferenceInformationCommand extends BaseCommand {

    public String conferenceId;
    public String liveStatus;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }
}
