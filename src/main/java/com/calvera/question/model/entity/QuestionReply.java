/*
 * Models one reply in a question's thread. A reply points back to its question and, through reply,
 * to the reply it answers, while replies holds the answers to it. A thread can therefore nest to
 * any depth, and parent and child can refer to each other. A reply may also carry a diagnose
 * questionnaire, the author profile, a floor number and a QuestionReplyStatus with per-reply
 * counts and flags.
 */
package com.calvera.question.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaire;

import java.util.Date;
import java.util.List;

/**
 * 问题回复
 */
public class QuestionReply extends StringIdBaseEntity {

    /**
     * 所回复的回复
     */
    public QuestionReply reply;

    /**
     * 问题
     */
    public Question question;

    /**
     * 问卷
     */
    public DiagnoseQuestionnaire questionnaire;

    /**
     * 作者信息
     */
    public PostAuthorInfo authorInfo;

    /**
     * 楼层
     */
    public Integer floor;

    /**
     * 内容
     */
    public String content;

    /**
     * 楼层回复
     */
    public List<QuestionReply> replies;

    /**
     * 状态
     */
    public QuestionReplyStatus status;

    /**
     * 创建时间
     */
    public Date createDate;

    public QuestionReply getReply() {
        return reply;
    }

    /**
     * Setting the parent here does not add this reply to the parent's replies list; the caller
     * must keep both links.
     */
    public void setReply(QuestionReply reply) {
        this.reply = reply;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    /**
     * May be null; no check here requires a questionnaire.
     */
    public DiagnoseQuestionnaire getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(DiagnoseQuestionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    /**
     * Boxed Integer, null until assigned; nothing here numbers floors.
     */
    public Integer getFloor() {
        return floor;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PostAuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(PostAuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public List<QuestionReply> getReplies() {
        return replies;
    }

    public void setReplies(List<QuestionReply> replies) {
        this.replies = replies;
    }

    public QuestionReplyStatus getStatus() {
        return status;
    }

    public void setStatus(QuestionReplyStatus status) {
        this.status = status;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
