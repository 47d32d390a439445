/*
 * Describes one select question: a type string, title, image ids, a nested standard-answer command
 * and a list of answer option commands. Three public constants give the type values named in the
 * field's comment, and the setters store whatever string and references they receive without
 * checking them against those constants.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.question;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 添加选择题命令
 *
 */
public class CreateKBSelectQuestionCommand extends BaseCommand{

    /**
     * 单选题。
     */
    public static final String TYPE_SINGLE_SELECT = "single_select";

    /**
     * 多选题。
     */
    public static final String TYPE_MUTI_SELECT = "muti_select";

    /**
     * 组单选题。
     */
    public static final String TYPE_SINGLE_SELECT_GROUP = "single_select_group";

    /**
     * 选择题的题型。
     * single_select:单选题
     * muti_select:多选题
     * single_select_group ：子选择题。
     */
    public String type;

    /**
     * 标题
     */
    public String title;

    /**
     * 图片
     */
    public List<String> imageIds;


    /**
     * 标准答案。
     */
    public CreateKBStandardAnswerCommand createKBStandardAnswerCommand;

    /**
     * 选项列表
     */
    public List<CreateKBAnswerOptionCommand> createKBAnswerOptionCommands;

    public List<CreateKBAnswerOptionCommand> getCreateKBAnswerOptionCommands() {
        return createKBAnswerOptionCommands;
    }

    /**
     * The option list is stored by reference, and an empty or null list is accepted even when the
     * type is a select type.
     */
    public void setCreateKBAnswerOptionCommands(List<CreateKBAnswerOptionCommand> createKBAnswerOptionCommands) {
        this.createKBAnswerOptionCommands = createKBAnswerOptionCommands;
    }

    public CreateKBStandardAnswerCommand getCreateKBStandardAnswerCommand() {
        return createKBStandardAnswerCommand;
    }

    public void setCreateKBStandardAnswerCommand(CreateKBStandardAnswerCommand createKBStandardAnswerCommand) {
        this.createKBStandardAnswerCommand = createKBStandardAnswerCommand;
    }

    public String getType() {
        return type;
    }

    /**
     * Compare against the TYPE_ constants with equals, since the value is a plain caller-supplied
     * string; for example, a child question inside a group would carry "single_select_group".
     */
    public void setType(String type) {
        this.type = type;
    }

    public List<String> getImageIds() {
        return imageIds;
    }

    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
