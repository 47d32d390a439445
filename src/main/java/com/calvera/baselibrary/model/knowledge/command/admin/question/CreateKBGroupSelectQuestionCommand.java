/*
 * Describes a group of select questions under one title, with a list of child select-question
 * commands and a list of answer options for the group as a whole. Both lists are stored by
 * reference and may be null or empty.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.question;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 创建选择题组的Command
 *
 */

public class CreateKBGroupSelectQuestionCommand extends BaseCommand {

    /**
     * 标题
     */
    public String title;
    /**
     * 子选择题列表
     */
    public List<CreateKBSelectQuestionCommand> createKBSelectQuestionCommands;

    /**
     * 题组的答案选项。
     */
    public List<CreateKBAnswerOptionCommand> createKBAnswerOptionCommands;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CreateKBSelectQuestionCommand> getCreateKBSelectQuestionCommands() {
        return createKBSelectQuestionCommands;
    }

    /**
     * Child commands may carry the single_select_group type constant from
     * CreateKBSelectQuestionCommand, but nothing here enforces it.
     */
    public void setCreateKBSelectQuestionCommands(List<CreateKBSelectQuestionCommand> createKBSelectQuestionCommands) {
        this.createKBSelectQuestionCommands = createKBSelectQuestionCommands;
    }

    public List<CreateKBAnswerOptionCommand> getCreateKBAnswerOptionCommands() {
        return createKBAnswerOptionCommands;
    }

    public void setCreateKBAnswerOptionCommands(List<CreateKBAnswerOptionCommand> createKBAnswerOptionCommands) {
        this.createKBAnswerOptionCommands = createKBAnswerOptionCommands;
    }
}
