/*
 * Represents a post as a set of parts: its owning group, base info, author info, status and
 * management info. Each part is a separate object reached by its own getter and setter. Because
 * the parts are independent objects, any of them can be null.
 */
package com.calvera.group.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 帖子实体
 *
 */
public class Post extends StringIdBaseEntity {

    /**
     * 所属圈子
     */
    public Group group;

    /**
     * 基础信息
     */
    public PostBaseInfo baseInfo;

    /**
     * 作者信息
     */
    public PostAuthorInfo authorInfo;

    /**
     * 状态信息
     */
    public PostStatus status;

    /**
     * 管理信息
     */
    public PostManageInfo manageInfo;

    public PostAuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public PostBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public Group getGroup() {
        return group;
    }

    /**
     * Shares the PostManageInfo type with PostReply, which records the removing administrator's ID
     * and remark.
     */
    public PostManageInfo getManageInfo() {
        return manageInfo;
    }

    /**
     * Returns the PostStatus object itself, so changes to its flags apply to this post directly.
     */
    public PostStatus getStatus() {
        return status;
    }

    public void setAuthorInfo(PostAuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setBaseInfo(PostBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setManageInfo(PostManageInfo manageInfo) {
        this.manageInfo = manageInfo;
    }

    public void setStatus(PostStatus status) {
        this.status = status;
    }
}
