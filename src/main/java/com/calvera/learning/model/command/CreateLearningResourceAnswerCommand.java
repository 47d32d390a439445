/*
 * Request payload for saving one user's answer to one question. The question, user, course and
 * resource IDs together place the answer, and the class comment says the same payload serves for
 * both creating and changing an answer.
 */
package com.calvera.learning.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建或修改课程资源答案
 */
public class CreateLearningResourceAnswerCommand extends BaseCommand {
    /**
     * The answer is a plain String; this class neither parses nor checks it.
     */
    public String answer;
    public String questionId;
    public String userId;
    public String learningId;
    public String learningResourceId;

    public String getAnswer() {
        return answer;
    }

    public String getLearningId() {
        return learningId;
    }

    public String getLearningResourceId() {
        return learningResourceId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setLearningId(String learningId) {
        this.learningId = learningId;
    }

    public void setLearningResourceId(String learningResourceId) {
        this.learningResourceId = learningResourceId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
