/*
 * Payload linking a user to a question to collect, or to undo a collect when cancel is true.
 * cancel starts as false, so a fresh instance means collect.
 */
package com.calvera.question.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 问题收藏Command
 */
public class CollectQuestionCommand extends BaseCommand {

    /**
     * 用户id
     */
    public String userId;

    /**
     * 问题id
     */
    public String  questionId;

    /**
     * 取消收藏
     */
    public Boolean cancel = false;

    public Boolean getCancel() {
        return cancel;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Takes a boxed Boolean, so null is accepted and replaces the false default.
     */
    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
