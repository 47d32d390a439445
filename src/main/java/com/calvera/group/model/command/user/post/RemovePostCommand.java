/*
 * Carries the ID of the post a user removes from their own posts.
 */
package com.calvera.group.model.command.user.post;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 用户移除自己的帖子命令
 *
 */
public class RemovePostCommand extends BaseCommand {

    public String postId;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
