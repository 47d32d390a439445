/*
 * Data holder for one record linking a Conference to a user id and user name, with a creation
 * Date. Every field is public and each accessor only reads or writes one field, so no value is
 * checked or defaulted here.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 收藏表
 */
public class ConferenceCollectRecord extends StringIdBaseEntity {

    /**
     * 会议
     */
    public Conference conference;

    /**
     * 用户
     */
    public String userId;

    /**
     * Stored beside userId, and nothing in this class keeps the two in step.
     */
    public String userName;

    public Date createDate;

    public Conference getConference() {
        return conference;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
