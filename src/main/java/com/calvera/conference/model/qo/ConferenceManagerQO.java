/*
 * Filters conference manager records by user id and mobile, with a nested ConferenceQO and a
 * fetchConference flag. All four fields start null, and every accessor reads or writes its field
 * directly.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferenceManagerQO extends BaseQO<String> {

    public String userId;


    public String userMobile;

    public ConferenceQO conferenceQO;

    public Boolean fetchConference;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public ConferenceQO getConferenceQO() {
        return conferenceQO;
    }

    public void setConferenceQO(ConferenceQO conferenceQO) {
        // Keeps the caller's ConferenceQO reference, so changes made to it later show through
        // here.
        this.conferenceQO = conferenceQO;
    }

    public Boolean getFetchConference() {
        return fetchConference;
    }

    public void setFetchConference(Boolean fetchConference) {
        this.fetchConference = fetchConference;
    }
}
