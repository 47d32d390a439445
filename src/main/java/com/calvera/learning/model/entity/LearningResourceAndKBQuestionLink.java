/*
 * Ties one question to one learning resource at a play position, so the question is placed at a
 * moment in the resource's media.
 */
package com.calvera.learning.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBQuestion;

/**
 * 课程资源与题目的关联
 */
public class LearningResourceAndKBQuestionLink extends StringIdBaseEntity {

    /**
     * 题目
     */
    public String questionId;
    /**
     * The question is held both as questionId and as a KBQuestion object; the setters are
     * independent, so the two can disagree.
     */
    public KBQuestion question;

    /**
     * 所属资源
     */
    public LearningResource resource;

    /**
     * 题目出现时间
     */
    public Double playTimeSeconds;

    /**
     * Seconds into the resource at which the question appears, on the same scale as
     * LearningResource.playTimeSeconds.
     */
    public Double getPlayTimeSeconds() {
        return playTimeSeconds;
    }

    public KBQuestion getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public LearningResource getResource() {
        return resource;
    }

    public void setPlayTimeSeconds(Double playTimeSeconds) {
        this.playTimeSeconds = playTimeSeconds;
    }

    public void setQuestion(KBQuestion question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setResource(LearningResource resource) {
        this.resource = resource;
    }
}
