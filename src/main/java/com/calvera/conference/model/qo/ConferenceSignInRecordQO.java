/*
 * Filters for querying sign-in records by conference, user, name, major type, profession, office,
 * unit, join type and an organization-id condition, plus a nested ConferenceQO with a fetch
 * switch. Most accessors are plain, but setJoinType translates two display labels into stored
 * codes, so the value read back can differ from the value passed in. Two of the name-matching
 * flags start true and one starts null, so a fresh object does not treat the three names alike.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 签到记录商务参数
 *
 */
public class ConferenceSignInRecordQO extends BaseQO<String> {

    /**
     * 会议 id
     */
    public String conferenceId;

    /**
     * 会议属性
     */
    public ConferenceQO conferenceQO;

    /**
     * 用户 id
     */
    public String userId;

    /**
     * 用户名称
     */
    public String userName;

    public Boolean userNameLike;

    public String majorTypeName;

    /**
     * This defaults to true, so a caller who wants it false must set false explicitly.
     * administrativeOfficeNameLike works the same way, while userNameLike starts null.
     */
    public Boolean majorTypeNameLike = true;

    /**
     * 执业类别
     */
    public String professionName;

    public String administrativeOfficeName;

    public Boolean administrativeOfficeNameLike = true;

    // 单位
    public String unitName;

    /**
     * 是否查询关联会议
     */
    public Boolean fetchConference;

    /**
     * 参会方式
     */
    public String joinType;

    /**
     * 是否过滤organizationId是否为空
     */
    public String organizationIdIsNull;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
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
        this.majorTypeNameLike = majorTypeNameLike;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    public Boolean getAdministrativeOfficeNameLike() {
        return administrativeOfficeNameLike;
    }

    public void setAdministrativeOfficeNameLike(Boolean administrativeOfficeNameLike) {
        this.administrativeOfficeNameLike = administrativeOfficeNameLike;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Boolean getFetchConference() {
        return fetchConference;
    }

    public void setFetchConference(Boolean fetchConference) {
        this.fetchConference = fetchConference;
    }

    public String getJoinType() {
        return joinType;
    }

    /**
     * Maps the label "现场参会" (on-site) to "scene" and "直播参会" (live stream) to "live". Any other
     * input, including null or an already coded "scene", reaches no assignment and leaves the
     * previous joinType in place; for example, setJoinType("live") on a fresh object leaves it
     * null. Writing the public field directly skips this mapping.
     */
    public void setJoinType(String joinType) {
        if (null != joinType) {
            switch (joinType) {
                case "现场参会":
                    this.joinType = "scene";
                    break;
                case "直播参会":
                    this.joinType = "live";
                    break;
                default:
            }
        }
    }

    public String getOrganizationIdIsNull() {
        return organizationIdIsNull;
    }

    /**
     * organizationIdIsNull is a String rather than a Boolean, and this setter stores it without
     * parsing.
     */
    public void setOrganizationIdIsNull(String organizationIdIsNull) {
        this.organizationIdIsNull = organizationIdIsNull;
    }
}
