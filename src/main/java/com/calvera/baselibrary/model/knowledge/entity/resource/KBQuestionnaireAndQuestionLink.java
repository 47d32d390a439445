/*
 * Places one question inside one questionnaire, recording the question's type and its sequence
 * number.
 */
package com.calvera.baselibrary.model.knowledge.entity.resource;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class KBQuestionnaireAndQuestionLink extends StringIdBaseEntity {

    /**
     * 问卷
     */
    public KBQuestionnaire questionnaire;

    /**
     * 题目
     */
    public KBQuestion question;

    /**
     * 题目类型，详见KBQuestion.type
     */
    public String questionType;

    /**
     * 序列号
     */
    public String num;

    /**
     * The sequence number is a String, so comparing two values as text puts "10" before "9".
     */
    public String getNum() {
        return num;
    }

    public KBQuestion getQuestion() {
        return question;
    }

    /**
     * Holds its own copy of the type code rather than reading question.getType(), so the two can
     * differ if the question's type changes later.
     */
    public String getQuestionType() {
        return questionType;
    }

    public KBQuestionnaire getQuestionnaire() {
        return questionnaire;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setQuestion(KBQuestion question) {
        this.question = question;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setQuestionnaire(KBQuestionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }
}
