/*
 * Tracks a contribution that needs a reply: the contribution and its campaign, the replying user,
 * the reply text, a reply status, and the dates it was created and answered. The status is a free
 * String with three defined values, and every field declared here starts null until set.
 */
package com.calvera.contribution.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 需回复的投稿实体
 */
public class ReadContribute extends OperatingAgencyDataEntity {

    /**
     * Defined status strings for awaiting, past due and replied; setStatus takes any String and
     * checks it against none of them.
     */
    public static final String STATUS_WAIT = "wait";
    public static final String STATUS_PAST_DUE = "pastDue";
    public static final String STATUS_REPLIED = "replied";

    /**
     * 回复状态
     */
    public String status;
    /**
     * 回复内容
     */
    public String replyContent;
    /**
     * 创建日期
     */
    public Date createDate;
    /**
     * 回复日期
     */
    public Date replyDate;
    /**
     * 需回复的 稿件
     */
    public Contribution contribution;
    /**
     * 回复用户
     */
    public EmUserInfo userInfo;
    /**
     * 发布的目标活动
     */
    public Contribute contribute;

    public String getStatus() {
        return status;
    }

    public String getReplyContent() {
        return replyContent;
    }

    /**
     * createDate and replyDate are mutable Date objects passed by reference in both directions, so
     * altering a returned Date alters the record.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public Date getReplyDate() {
        return replyDate;
    }

    public Contribution getContribution() {
        return contribution;
    }

    public EmUserInfo getUserInfo() {
        return userInfo;
    }

    public Contribute getContribute() {
        return contribute;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setReplyDate(Date replyDate) {
        this.replyDate = replyDate;
    }

    public void setContribution(Contribution contribution) {
        this.contribution = contribution;
    }

    public void setUserInfo(EmUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setContribute(Contribute contribute) {
        this.contribute = contribute;
    }
}
