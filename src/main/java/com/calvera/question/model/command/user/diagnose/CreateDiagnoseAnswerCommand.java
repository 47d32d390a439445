/*
 * Payload holding one user's answer to one question in a diagnosis questionnaire. It is identified
 * by questionnaire id and question id. A choice question is answered through answerOptionKeys and
 * a short-answer question through content.
 */
package com.calvera.question.model.command.user.diagnose;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建诊断答案Command
 */
public class CreateDiagnoseAnswerCommand extends BaseCommand{
    /**
     * 回复人id
     */
    public String userId;

    /**
     * 问卷id
     */
    public String diagnoseQuestionnairId;

    /**
     * 问题id
     */
    public String diagnoseQuestionId;

    /**
     * 选择答案的结果【选择题】
     */
    public List<String> answerOptionKeys;

    /**
     * 回答内容content【简答题】
     */
    public String content;

    /**
     * Starts both answer forms non-null, with an empty option list and empty text, so whichever
     * kind is unused still holds an empty value. The setters can still replace either one with
     * null.
     */
    public CreateDiagnoseAnswerCommand() {
        answerOptionKeys = new ArrayList<>();
        content = "";
    }

    public List<String> getAnswerOptionKeys() {
        return answerOptionKeys;
    }

    public String getContent() {
        return content;
    }

    public String getDiagnoseQuestionId() {
        return diagnoseQuestionId;
    }

    public String getDiagnoseQuestionnairId() {
        return diagnoseQuestionnairId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Replaces the list made in the constructor with the caller's own list object.
     */
    public void setAnswerOptionKeys(List<String> answerOptionKeys) {
        this.answerOptionKeys = answerOptionKeys;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDiagnoseQuestionId(String diagnoseQuestionId) {
        this.diagnoseQuestionId = diagnoseQuestionId;
    }

    public void setDiagnoseQuestionnairId(String diagnoseQuestionnairId) {
        this.diagnoseQuestionnairId = diagnoseQuestionnairId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
