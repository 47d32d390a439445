/*
 * Holds one answer choice of a question: the owning KBQuestion, its option key and its text. Each
 * value is a public field with a getter and setter that store and return it unchanged.
 */
package com.calvera.baselibrary.model.knowledge.entity.resource;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * The option key here is kept apart from the one on KBQuestionAndAnswerOptionLink, and nothing in
 * this class copies one into the other.
 */
public class KBAnswerOption extends StringIdBaseEntity {
    /**
     * 题目
     */
    public KBQuestion question;

    /**
     * 选项key
     */
    public String optionKey;

    /**
     * 选项内容
     */
    public String value;

    public String getOptionKey() {
        return optionKey;
    }

    public KBQuestion getQuestion() {
        return question;
    }

    public String getValue() {
        return value;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public void setQuestion(KBQuestion question) {
        this.question = question;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
