/*
 * Record tying a Conference, identified by an id and a title kept as separate strings, to a user's
 * id, name, mobile, unit name and card number, with a creation Date. Every field is public and
 * each accessor only reads or writes one of them.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

public class ConferencePromiseRecord extends OperatingAgencyDataEntity {

    /**
     * 会议ID
     */
    public String conferenceId;

    /**
     * 单位名称
     */
    public String unitName;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * Stored separately from conferenceId, and nothing in this class refreshes it from a
     * Conference, so it holds whatever title was last set.
     */
    public String conferenceTitle;

    public String mobile;


    public String userId;

    public String userName;

    /**
     * Kept as a String, so leading zeros and any separators are preserved and no format check is
     * applied.
     */
    public String creditCardNo;

    public String getConferenceId() {
        return conferenceId;
    }

    public String getConferenceTitle() {
        return conferenceTitle;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setConferenceTitle(String conferenceTitle) {
        this.conferenceTitle = conferenceTitle;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
