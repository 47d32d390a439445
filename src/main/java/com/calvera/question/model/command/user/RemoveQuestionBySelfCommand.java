/*
 * Payload for a user deleting their own question. It carries the question id and a free-text
 * reason through unchecked accessors.
 */
package com.calvera.question.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 用户删除帖子
 */
public class RemoveQuestionBySelfCommand extends BaseCommand {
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
