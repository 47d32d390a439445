/*
 * Gathers filters for querying credit applications tied to a conference: conference id, status,
 * applicant id, name and mobile, a nested ConferenceQO with a fetchConference flag, and four sort
 * keys. Only name and mobile get a Like flag each. Every accessor reads or writes its public field
 * directly. Nothing here validates or combines the values, so every field starts null and stays as
 * the caller set it.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议申请学分记录QO
 *
 */
public class ConferenceApplyCreditRecordQO extends BaseQO<String> {

    /**
     * Declared public, so other code can also read it as a constant. Its value only matters to
     * Java serialization.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 会议id
     */
    public String conferenceId;

    /**
     * status
     */
    public String status;

    /**
     * 申请会议学分用户id
     */
    public String userId;

    /**
     * 申请会议学分用户name
     */
    public String userName;
    /**
     * Boxed Boolean, so it stays null unless set and a consumer can tell not-set apart from false.
     * It pairs with userName by name only, since nothing in this class reads the two together.
     */
    public Boolean userNameLike;

    /**
     * 联系电话
     */
    public String mobile;
    /**
     * Same kind of boxed flag as userNameLike, paired with mobile, and null when unset.
     */
    public Boolean mobileLike;

    /**
     * conferenceQO
     */
    public ConferenceQO conferenceQO;

    /**
     * fetchConference
     */
    public Boolean fetchConference;

    /**
     * Each sort key is a boxed Integer left null until set. This class gives their values no
     * meaning and sets no precedence when several are set.
     */
    public Integer orderByCreateDate;

    public Integer orderByAdministrativeOfficeName;

    public Integer orderByWorkUnit;

    public Integer orderByApproveDate;

    public Integer getOrderByAdministrativeOfficeName() {
        return orderByAdministrativeOfficeName;
    }

    public void setOrderByAdministrativeOfficeName(Integer orderByAdministrativeOfficeName) {
        this.orderByAdministrativeOfficeName = orderByAdministrativeOfficeName;
    }

    public Integer getOrderByWorkUnit() {
        return orderByWorkUnit;
    }

    public void setOrderByWorkUnit(Integer orderByWorkUnit) {
        this.orderByWorkUnit = orderByWorkUnit;
    }

    public Integer getOrderByApproveDate() {
        return orderByApproveDate;
    }

    public void setOrderByApproveDate(Integer orderByApproveDate) {
        this.orderByApproveDate = orderByApproveDate;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public Boolean getMobileLike() {
        return mobileLike;
    }

    public void setMobileLike(Boolean mobileLike) {
        this.mobileLike = mobileLike;
    }

    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }

    public Boolean getFetchConference() {
        return fetchConference;
    }

    /**
     * Null by default, unlike ConferenceJoinRecordQO and ConferenceLessonQO, which start this flag
     * at false.
     */
    public void setFetchConference(Boolean fetchConference) {
        this.fetchConference = fetchConference;
    }

    public ConferenceQO getConferenceQO() {
        return conferenceQO;
    }

    /**
     * Stores the nested query by reference, so later changes the caller makes to that ConferenceQO
     * are seen through this one.
     */
    public void setConferenceQO(ConferenceQO conferenceQO) {
        this.conferenceQO = conferenceQO;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
