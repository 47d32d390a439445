/*
 * Treats a questionnaire as a knowledge-base resource and adds a code, a question count, a JSON
 * snapshot of the questions and the live question list.
 */
package com.calvera.baselibrary.model.knowledge.entity.resource;

import java.util.List;

/**
 * 问卷资源
 */

public class KBQuestionnaire extends KBResource {

    /**
     * 问卷编号
     */
    public String code;

    /**
     * 问题数量
     */
    public Integer questionNum;

    /**
     * 问题快照json字符串
     */
    public String questionsSnapshotJSON;

    /**
     * 问题集合
     */
    public List<KBQuestion> questions;

    public String getCode() {
        return this.code;
    }

    /**
     * The count and the JSON snapshot are stored apart from the questions list, and setQuestions
     * updates neither. For example, setting three questions leaves questionNum at whatever value
     * it had before.
     */
    public Integer getQuestionNum() {
        return this.questionNum;
    }

    public List<KBQuestion> getQuestions() {
        return this.questions;
    }

    public String getQuestionsSnapshotJSON() {
        return this.questionsSnapshotJSON;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setQuestionNum(Integer questionNum) {
        this.questionNum = questionNum;
    }

    public void setQuestions(List<KBQuestion> questions) {
        this.questions = questions;
    }

    public void setQuestionsSnapshotJSON(String questionsSnapshotJSON) {
        this.questionsSnapshotJSON = questionsSnapshotJSON;
    }
}
