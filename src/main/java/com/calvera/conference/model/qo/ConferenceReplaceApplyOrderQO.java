/*
 * Filters for querying supplementary-apply orders by conference id and status, with a nested
 * ConferenceQO and a fetch switch for the related conference. All four fields are public and start
 * null; the accessors only read or assign them.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 增补报名订单查询参数
 *
 */
public class ConferenceReplaceApplyOrderQO extends BaseQO<String> {

    /**
     * 会议 id
     */
    public String conferenceId;

    /**
     * 会议属性
     */
    public ConferenceQO conferenceQO;

    /**
     * 是否查询关联会议
     */
    public Boolean fetchConference;

    /**
     * status is free text: no codes are declared or checked in this class.
     */
    public String status;

    public String getConferenceId() {
        return conferenceId;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
