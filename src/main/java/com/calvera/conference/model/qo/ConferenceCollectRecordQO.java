/*
 * Filters collect records by user id, and can also constrain and fetch the related conference
 * through a nested ConferenceQO and a fetchConference flag. Every field starts null.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 *  收藏记录 查询类
 *
 */
public class ConferenceCollectRecordQO extends BaseQO<String> {

    /**
     * 用户Id
     */
    public String userId;

    /**
     * conferenceQO
     */
    public ConferenceQO conferenceQO;

    /**
     * fetchConference
     */
    public Boolean fetchConference;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ConferenceQO getConferenceQO() {
        return conferenceQO;
    }

    /**
     * Stores the given query by reference, so later changes to it show through here.
     */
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
