/*
 * Keeps a tally of replies to a question: the question, how many replies, when the last one came,
 * and the ids and names of the replying user and of the question's author. The author fields copy
 * values that can also be reached through question.authorInfo, so they can drift apart if only one
 * side is updated. No logic runs here; whoever records a reply must raise replyTimes and set
 * lastReplyDate together.
 */
package com.calvera.question.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 回复记录
 */
public class QuestionReplyRecord extends StringIdBaseEntity {

    /**
     * 问题
     */
    public Question question;

    /**
     * 总共回复
     */
    public Integer replyTimes;

    /**
     * 最后回复时间
     */
    public Date lastReplyDate;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 用户名
     */
    public String userName;

    /**
     * 问题用户Id
     */
    public String questionAuthorUserId;

    /**
     * 问题作者
     */
    public String questionAuthorUserName;

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public Integer getReplyTimes() {
        return replyTimes;
    }

    /**
     * Boxed, so a fresh record holds null rather than zero; treat null as no replies before adding
     * to it.
     */
    public void setReplyTimes(Integer replyTimes) {
        this.replyTimes = replyTimes;
    }

    public Date getLastReplyDate() {
        return lastReplyDate;
    }

    public void setLastReplyDate(Date lastReplyDate) {
        this.lastReplyDate = lastReplyDate;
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

    public String getQuestionAuthorUserId() {
        return questionAuthorUserId;
    }

    public void setQuestionAuthorUserId(String questionAuthorUserId) {
        this.questionAuthorUserId = questionAuthorUserId;
    }

    public String getQuestionAuthorUserName() {
        return questionAuthorUserName;
    }

    public void setQuestionAuthorUserName(String questionAuthorUserName) {
        this.questionAuthorUserName = questionAuthorUserName;
    }
}
