/*
 * Sets the recorded live-watch duration for one conference, carrying the conference id and an
 * Integer duration with plain accessors.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 修改观看的直播时长记录值
 */
public class ModifyConferenceLiveWatchTimeCommand extends BaseCommand {
    /**
     * 会议id
     */
    public String conferenceId;
    /**
     * 观看的直播时长记录值
     */
    public Integer liveWatchTime;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public Integer getLiveWatchTime() {
        return liveWatchTime;
    }

    /**
     * Null, zero and negative values are all stored unchanged.
     */
    public void setLiveWatchTime(Integer liveWatchTime) {
        this.liveWatchTime = liveWatchTime;
    }
}
