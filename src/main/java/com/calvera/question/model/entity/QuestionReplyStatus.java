/*
 * Holds per-reply state shown with a reply: how many replies sit on its floor, whether it is
 * praised and how often, whether it may be removed, and the time of the last action.
 */
package com.calvera.question.model.entity;

import java.util.Date;

/**
 * 回复状态
 */
public class QuestionReplyStatus {

    /**
     * 楼层回复
     */
    public Integer replyNum;

    /**
     * 是否已赞
     */
    public Boolean praise;

    /**
     * 被赞数量
     */
    public Integer praiseNum;

    /**
     * 是否可删除
     */
    public Boolean remove;

    /**
     * 操作时间
     */
    public Date lastReplyDate;


    public Integer getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    /**
     * The Booleans here can be null, and unboxing a null into boolean throws NullPointerException.
     */
    public Boolean getPraise() {
        return praise;
    }

    public void setPraise(Boolean praise) {
        this.praise = praise;
    }

    /**
     * Null until set; this value is not derived from praise.
     */
    public Integer getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Date getLastReplyDate() {
        return lastReplyDate;
    }

    public void setLastReplyDate(Date lastReplyDate) {
        this.lastReplyDate = lastReplyDate;
    }

}
