/*
 * Holds one rating of a doctor: the text, the numeric score, the user who wrote it and when. The
 * fields are public, and the getters only return them with no check or default.
 */
package com.calvera.baselibrary.model.user.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 医生评价: one user's score and words about a doctor.
 */
public class DoctorComment extends StringIdBaseEntity {

    /**
     * 评价内容
     */
    public String content;

    /**
     * 评分
     */
    public Integer score;

    /**
     * 评价用户
     */
    public User user;

    /**
     * 评价时间
     */
    public Date createDate;

    public String getContent() {
        return content;
    }

    public Integer getScore() {
        return score;
    }

    public User getUser() {
        return user;
    }

    public Date getCreateDate() {
        return createDate;
    }
}
