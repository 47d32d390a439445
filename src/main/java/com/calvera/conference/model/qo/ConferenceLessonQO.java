/*
 * Filters conference lesson records by remove and show flags plus a nested ConferenceQO.
 * fetchConference starts false, while remove, show and conferenceQO start null, so an unset flag
 * can be told apart from false.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议环节表
 *
 */
public class ConferenceLessonQO extends BaseQO<String> {

    /**
     * remove
     */
    public Boolean remove;

    /**
     * show
     */
    public Boolean show;

    /**
     * conferenceQO
     */
    public ConferenceQO conferenceQO;

    /**
     * 是否查询 Conference
     */
    public Boolean fetchConference = false;

    /********* Getter Or Setter *********/

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public ConferenceQO getConferenceQO() {
        return conferenceQO;
    }

    /**
     * Stores the nested query by reference, so later changes to it show through here.
     */
    public void setConferenceQO(ConferenceQO conferenceQO) {
        this.conferenceQO = conferenceQO;
    }

    public Boolean getFetchConference() {
        return fetchConference;
    }

    /**
     * Null may be stored, overwriting the false default.
     */
    public void setFetchConference(Boolean fetchConference) {
        this.fetchConference = fetchConference;
    }

}
