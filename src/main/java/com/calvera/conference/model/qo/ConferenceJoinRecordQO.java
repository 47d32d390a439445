/*
 * Filters conference join records by user, conference, status, organization and major, with a
 * nested ConferenceQO and a sort by status. Unlike most sibling QOs it sets defaults:
 * majorTypeNameLike starts true and fetchConference starts false, so a new instance already has
 * both flags non-null. Every other field starts null.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议加入记录 QO
 *
 */
public class ConferenceJoinRecordQO extends BaseQO<String> {


    /**
     * 用户 id
     */
    public String userId;

    /**
     * 会议 id
     */
    public String conferenceId;

    /**
     * 会议申请主的状态
     */
    public String status;

    /**
     * 用户所在单位的机构id
     */
    public String organizationIdIsNull;

    /**
     * 参会人所在单位的专业
     */
    public String majorTypeName;

    /**
     * majorTypeName 是否模糊查询
     */
    public Boolean majorTypeNameLike = true;

    /**
     * Boxed and null until set. The class attaches no meaning to its value.
     */
    public Integer orderByStatus;

    /**
     * 关联查询 会议 信息
     */
    public Boolean fetchConference = false;

    /**
     * conferenceQO
     */
    public ConferenceQO conferenceQO;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrganizationIdIsNull() {
        return organizationIdIsNull;
    }

    public void setOrganizationIdIsNull(String organizationIdIsNull) {
        // Holds a String, not a Boolean, and is stored without interpretation.
        this.organizationIdIsNull = organizationIdIsNull;
    }

    public String getMajorTypeName() {
        return majorTypeName;
    }

    public void setMajorTypeName(String majorTypeName) {
        this.majorTypeName = majorTypeName;
    }

    public Boolean getMajorTypeNameLike() {
        return majorTypeNameLike;
    }

    public void setMajorTypeNameLike(Boolean majorTypeNameLike) {
        // Passing null replaces the true default with null rather than restoring true. Nothing
        // here brings the default back.
        this.majorTypeNameLike = majorTypeNameLike;
    }

    public Boolean getFetchConference() {
        return fetchConference;
    }

    public void setFetchConference(Boolean fetchConference) {
        // Passing null overwrites the false default, and nothing here restores it.
        this.fetchConference = fetchConference;
    }

    public ConferenceQO getConferenceQO() {
        return conferenceQO;
    }

    public void setConferenceQO(ConferenceQO conferenceQO) {
        this.conferenceQO = conferenceQO;
    }

    public Integer getOrderByStatus() {
        return orderByStatus;
    }

    public void setOrderByStatus(Integer orderByStatus) {
        this.orderByStatus = orderByStatus;
    }

}
