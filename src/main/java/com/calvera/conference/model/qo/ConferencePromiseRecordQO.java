/*
 * Carries the filter values for querying conference promise records: a conference id or title, and
 * the invitee's id, name, mobile and unit. Each text filter except conferenceId and userId has a
 * Boolean companion field. Every field is public and has a plain getter and setter over the same
 * storage, so code may read or write either way. All fields start null. Nothing here validates,
 * trims or combines them, so what they mean is decided wherever the object is consumed.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 承诺记录查询参数
 *
 */
public class ConferencePromiseRecordQO extends BaseQO<String> {

    /**
     * 会议 id
     */
    public String conferenceId;

    public String conferenceTitle;

    /**
     * This is a nullable wrapper rather than a boolean, so an unset flag reads as null, and
     * callers must tell that apart from an explicit false.
     */
    public Boolean conferenceTitleLike;

    public String mobile;

    public Boolean mobileLike;

    /**
     * 单位
     */
    public String unitName;

    public Boolean unitNameLike;

    /**
     * 受邀人 id
     */
    public String userId;

    /**
     * 受邀人姓名
     */
    public String userName;

    public Boolean userNameLike;

    /**
     * The accessors below only read or assign their field; none of them checks for null or copies
     * the value.
     */
    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getConferenceTitle() {
        return conferenceTitle;
    }

    public void setConferenceTitle(String conferenceTitle) {
        this.conferenceTitle = conferenceTitle;
    }

    public Boolean getConferenceTitleLike() {
        return conferenceTitleLike;
    }

    public void setConferenceTitleLike(Boolean conferenceTitleLike) {
        this.conferenceTitleLike = conferenceTitleLike;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Boolean getMobileLike() {
        return mobileLike;
    }

    public void setMobileLike(Boolean mobileLike) {
        this.mobileLike = mobileLike;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Boolean getUnitNameLike() {
        return unitNameLike;
    }

    public void setUnitNameLike(Boolean unitNameLike) {
        this.unitNameLike = unitNameLike;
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
}
