/*
 * Carries the ID of the reply a user deletes from their own replies.
 */
package com.calvera.group.model.command.user.post;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 用户删除自己回复命令
 *
 */
public class RemovePostReplyCommand extends BaseCommand {

    public String postReplyId;

    public String getPostReplyId() {
        return postReplyId;
    }

    public void setPostReplyId(String postReplyId) {
        this.postReplyId = postReplyId;
    }
}
