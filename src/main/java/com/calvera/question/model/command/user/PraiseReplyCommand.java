/*
 * Payload for a user liking a reply, or withdrawing a like when cancel is true. cancel defaults to
 * false, so a fresh instance means like.
 */
package com.calvera.question.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 点赞回复Command
 */
public class PraiseReplyCommand extends BaseCommand {

    /**
     * 用户id
     */
    public String userId;

    /**
     * 点赞回复Id
     */
    public String  replyId;

    /**
     * 取消点赞
     */
    public Boolean cancel = false;

    public Boolean getCancel() {
        return cancel;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Boxed Boolean, so null can overwrite the false default.
     */
    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
