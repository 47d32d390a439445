/*
 * Carries summary figures for one doctor: people helped, counts of comments, replies and praise,
 * an average score, total income and the last reply time. It is a standalone holder whose boxed
 * fields start as null. Nothing here computes or cross-checks them, such as avgScore against
 * commentNum.
 */
package com.calvera.baselibrary.model.user.entity;

import java.util.Date;

/**
 * 医生状态
 */
public class DoctorStatus {

    /**
     * 帮助人数
     */
    public Integer helpPeopleNum;
    /**
     * 最后回答时间
     */
    public Date lastReplyDate;
    /**
     * 评论总数
     */
    public Integer commentNum;
    /**
     * 回答总数
     */
    public Integer replyNum;
    /**
     * 点赞总数
     */
    public Integer praiseNum;
    /**
     * 平均分
     */
    public Double avgScore;
    /**
     * 总收益
     */
    public Double totalHonorariaIncome;


    /**
     * Returns a Double that is null until set, and unboxing null into a double throws
     * NullPointerException. The same holds for every Integer and Double getter here.
     */
    public Double getAvgScore() {
        return avgScore;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public Integer getHelpPeopleNum() {
        return helpPeopleNum;
    }

    public Date getLastReplyDate() {
        return lastReplyDate;
    }

    public Integer getPraiseNum() {
        return praiseNum;
    }

    public Integer getReplyNum() {
        return replyNum;
    }

    public Double getTotalHonorariaIncome() {
        return totalHonorariaIncome;
    }

    public void setAvgScore(Double avgScore) {
        this.avgScore = avgScore;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setHelpPeopleNum(Integer helpPeopleNum) {
        this.helpPeopleNum = helpPeopleNum;
    }

    /**
     * Keeps the caller's Date reference, so mutating that object later also changes this record.
     */
    public void setLastReplyDate(Date lastReplyDate) {
        this.lastReplyDate = lastReplyDate;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    public void setTotalHonorariaIncome(Double totalHonorariaIncome) {
        this.totalHonorariaIncome = totalHonorariaIncome;
    }
}
