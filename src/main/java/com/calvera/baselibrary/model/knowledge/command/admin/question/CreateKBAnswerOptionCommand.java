/*
 * Describes one answer option to add to a question: the question id, the option key and the option
 * text. It also serves as the element type of the option lists in the select-question and
 * select-group commands, where each element is one option.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.question;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 添加选择题答案命令
 *
 */
public class CreateKBAnswerOptionCommand extends BaseCommand{

    /**
     * 问题
     */
    public String questionId;
    /**
     * 选项
     */
    public String optionKey;

    /**
     * 选项内容
     */
    public String value;


    public String getOptionKey() {
        return optionKey;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
