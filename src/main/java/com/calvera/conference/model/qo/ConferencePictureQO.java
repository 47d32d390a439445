/*
 * Filters conference pictures by conference id, with a nested ConferenceQO and a fetchConference
 * flag. All fields start null, and the accessors pass values straight in and out.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferencePictureQO extends BaseQO<String> {
    /**
     * conferenceId
     */
    public String conferenceId;

    /**
     * conferenceQO
     */
    public ConferenceQO conferenceQO;

    /**
     * fetchConference
     */
    public Boolean fetchConference;

    public String getConferenceId() {
        return conferenceId;
    }

    /**
     * The direct conferenceId and the nested conferenceQO are separate fields, so setting one does
     * not touch the other.
     */
    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public ConferenceQO getConferenceQO() {
        return conferenceQO;
    }

    public void setConferenceQO(ConferenceQO conferenceQO) {
        this.conferenceQO = conferenceQO;
    }

    public Boolean getFetchConference() {
        return fetchConference;
    }

    public void setFetchConference(Boolean fetchConference) {
        this.fetchConference = fetchConference;
    }
}
