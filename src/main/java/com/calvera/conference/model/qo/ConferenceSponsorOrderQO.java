/*
 * Holds the filters for querying conference sponsor orders: a conference id or a nested
 * ConferenceQO with a fetch switch, a removal flag, a single status plus a list of excluded
 * statuses, a not-refunded flag, a user id and a create-date sort key. All fields are public,
 * start null, and are only read or assigned by their accessors.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.List;

/** 赞助会议订单QO
*/
public class ConferenceSponsorOrderQO extends BaseQO<String> {

    public String conferenceId;
    public ConferenceQO conferenceQO;
    public Boolean fetchConference;

    public Boolean remove;

    public String status;
    /**
     * status and notInStatus are independent, and nothing stops the same code appearing in both.
     * setNotInStatus keeps the caller's list reference and getNotInStatus hands it back, so later
     * edits to that list change this filter.
     */
    public List<String> notInStatus;
    public Boolean notRefund;

    public Integer orderByCreateDate;

    public String userId;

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

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public List<String> getNotInStatus() {

        return notInStatus;
    }

    public void setNotInStatus(List<String> notInStatus) {
        this.notInStatus = notInStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getNotRefund() {
        return notRefund;
    }

    public void setNotRefund(Boolean notRefund) {
        this.notRefund = notRefund;
    }
}
