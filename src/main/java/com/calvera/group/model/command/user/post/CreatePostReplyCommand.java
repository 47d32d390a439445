/*
 * Carries a new reply: the replying user's ID, the ID of the post it belongs to, its text, the ID
 * of a reply it answers, and a list of image IDs. Every field is public and may be null until set.
 */
package com.calvera.group.model.command.user.post;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 创建帖子回复命令
 *
 */
public class CreatePostReplyCommand extends BaseCommand {

    /**
     * 回复用户ID
     */
    public String userId;

    /**
     * 回复的帖子ID
     */
    public String targetPostId;

    /**
     * 回复内容
     */
    public String content;

    /**
     * 回复的帖子回复ID
     */
    public String targetPostReplyId;

    /**
     * 回复的图片ID序列
     */
    public List<String> imageIds;

    /**
     * Returns the stored list reference, not a copy, so changes made through it reach this
     * command.
     */
    public List<String> getImageIds() {
        return imageIds;
    }

    public String getContent() {
        return content;
    }

    public String getTargetPostId() {
        return targetPostId;
    }

    public String getTargetPostReplyId() {
        return targetPostReplyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this command.
     */
    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }

    public void setTargetPostId(String targetPostId) {
        this.targetPostId = targetPostId;
    }

    public void setTargetPostReplyId(String targetPostReplyId) {
        this.targetPostReplyId = targetPostReplyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
