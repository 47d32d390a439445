/*
 * Carries the data for creating a post: author, target group, title, text and the ids of images to
 * attach. Each is a plain field with a getter and a setter and no checks. The fields are public,
 * so the setters are not the only way to change them.
 */
package com.calvera.group.model.command.user.post;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 发表帖子命令
 */
public class CreatePostCommand extends BaseCommand {

    /**
     * 作者ID
     */
    public String userId;

    /**
     * 所属圈子ID
     */
    public String groupId;

    /**
     * 标题
     */
    public String title;

    /**
     * 内容
     */
    public String content;

    /**
     * 配图ID序列
     */
    public List<String> imageIds;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageIds() {
        return imageIds;
    }

    /**
     * The list is stored as passed, so later changes to the caller's list show here too.
     */
    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }
}
