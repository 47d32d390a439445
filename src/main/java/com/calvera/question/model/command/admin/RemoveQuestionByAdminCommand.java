/*
 * Admin removal payload that carries the target question id and a free-text reason, with plain
 * accessors that store whatever they are given.
 */
package com.calvera.question.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 管理员删除问题
 */
public class RemoveQuestionByAdminCommand extends BaseCommand{
    /**
     * 删除问题id
     */
    public String questionId;

    /**
     * 删除原因
     */
    public String remark;

    public String getQuestionId() {
        return questionId;
    }

    public String getRemark() {
        return remark;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
