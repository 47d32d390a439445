/*
 * Joins a question to one of its answer options and records the option key for that pairing, so a
 * question reaches its choices through KBQuestion.optionLinks. The key is a separate field and is
 * not read from the answer option's own optionKey.
 */
package com.calvera.baselibrary.model.knowledge.entity.resource;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 问题和答案关联关系表
 */

public class KBQuestionAndAnswerOptionLink extends StringIdBaseEntity {


    /**
     * 题目
     */
    public KBQuestion question;
    /**
     * 答案选项
     */
    public KBAnswerOption answerOption;

    /**
     * 选项标识
     */
    public String optionKey;

    public KBAnswerOption getAnswerOption() {
        return answerOption;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public KBQuestion getQuestion() {
        return question;
    }

    public void setAnswerOption(KBAnswerOption answerOption) {
        this.answerOption = answerOption;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public void setQuestion(KBQuestion question) {
        this.question = question;
    }
}
