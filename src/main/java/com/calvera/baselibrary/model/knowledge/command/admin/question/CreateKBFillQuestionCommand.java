/*
 * Gathers the input for adding a fill-in question: title, image ids, a type string and a nested
 * standard-answer command. Fields are public with plain accessors, and nothing here checks the
 * type or requires the nested answer to be set.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.question;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 添加填空题命令
 *
 */
public class CreateKBFillQuestionCommand extends BaseCommand {


    /**
     * 标题
     */
    public String title;

    /**
     * 图片
     */
    public List<String> imageIds;

    /**
     * 题型
     */
    public String type;

    /**
     * 标准答案
     */
    public CreateKBStandardAnswerCommand createKBStandardAnswerCommand;

    public CreateKBStandardAnswerCommand getCreateKBStandardAnswerCommand() {
        return createKBStandardAnswerCommand;
    }

    /**
     * The nested standard-answer command is stored by reference, so the same instance is shared
     * with the caller.
     */
    public void setCreateKBStandardAnswerCommand(CreateKBStandardAnswerCommand createKBStandardAnswerCommand) {
        this.createKBStandardAnswerCommand = createKBStandardAnswerCommand;
    }

    public String getType() {
        return type;
    }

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
