/*
 * Holds a group's live state: the last post or reply time, post and watch counts, and boolean
 * switches for showing the group, creating posts, replying, showing posts, removal and display.
 * Every field is boxed, so each may be null until set. The class keeps no link between related
 * flags such as remove, show and canGroupShow.
 */
package com.calvera.group.model.entity;

import java.util.Date;

public class GroupStatus {

    /**
     * 最后发帖时间
     */
    public Date lastPostReplyDate;

    /**
     * 帖子数量
     */
    public Integer postNum;

    /**
     * 圈子是否可展示
     */
    public Boolean canGroupShow;

    /**
     * 圈子是否可发帖
     */
    public Boolean canCreatePost;

    /**
     * 圈子是否可回复帖子
     */
    public Boolean canReply;

    /**
     * 圈子内帖子是否可展示
     */
    public Boolean canPostShow;

    /**
     * 圈子是否删除
     */
    public Boolean remove;

    /**
     * 关注数量
     */
    public Integer watchNum;
    /**
     * 是否展示该圈子
     */
    public Boolean show;

    /**
     * Unboxing any of these Boolean getters while its field is null throws NullPointerException,
     * so check for null first.
     */
    public Boolean getCanCreatePost() {
        return canCreatePost;
    }

    public Boolean getCanReply() {
        return canReply;
    }

    public Boolean getCanPostShow() {
        return canPostShow;
    }

    public Boolean getCanGroupShow() {
        return canGroupShow;
    }

    public Date getLastPostReplyDate() {
        return lastPostReplyDate;
    }

    /**
     * The counts are stored as given and not recomputed here from posts or watch records.
     */
    public Integer getPostNum() {
        return postNum;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Integer getWatchNum() {
        return watchNum;
    }

    /**
     * show and canGroupShow are separate fields, and no rule joins them in this class.
     */
    public Boolean getShow() {
        return show;
    }

    public void setCanCreatePost(Boolean canCreatePost) {
        this.canCreatePost = canCreatePost;
    }

    public void setCanGroupShow(Boolean canGroupShow) {
        this.canGroupShow = canGroupShow;
    }

    public void setCanPostShow(Boolean canPostShow) {
        this.canPostShow = canPostShow;
    }

    public void setCanReply(Boolean canReply) {
        this.canReply = canReply;
    }

    public void setLastPostReplyDate(Date lastPostReplyDate) {
        this.lastPostReplyDate = lastPostReplyDate;
    }

    public void setPostNum(Integer postNum) {
        this.postNum = postNum;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setWatchNum(Integer watchNum) {
        this.watchNum = watchNum;
    }
}
