/*
 * Command for submitting exam answers. It carries the exam id, the questionnaire id and a map of
 * the user's answers, with public fields and plain accessors, and all fields start null.
 */
package com.calvera.exam.xuzhou.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Map;

/**
 * 考试试题答案提交command
 */
public class ExamAnsersSubmitCommand extends BaseCommand {
    /**
     * 考试Id
     */
    public String examId;

    /**
     * 问卷Id
     */
    public String questionnaireId;

    /**
     * 用户所提交的试题答案map
     */
    public Map<String, String> userAnswerMap;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    /**
     * This returns the stored map itself, so changes made through the returned map show up in this
     * command.
     */
    public Map<String, String> getUserAnswerMap() {
        return userAnswerMap;
    }

    /**
     * This stores the given reference as it is, and null is accepted.
     */
    public void setUserAnswerMap(Map<String, String> userAnswerMap) {
        this.userAnswerMap = userAnswerMap;
    }
}
