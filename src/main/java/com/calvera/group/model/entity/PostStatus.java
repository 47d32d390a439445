/*
 * Holds a post's changing state: a pin flag and pin order, the last reply time, a removal flag, a
 * reply count, and switches for replying and showing. All fields are boxed and may be null until
 * set.
 */
package com.calvera.group.model.entity;

import java.util.Date;

public class PostStatus {

    /**
     * 置顶帖子
     */
    public Boolean onTop;

    /**
     * 置顶排序
     */
    public Integer sort;

    /**
     * 最后回复时间
     */
    public Date lastReplyDate;

    /**
     * 帖子是否移除
     */
    public Boolean remove;

    /**
     * 回复数量
     */
    public Integer replyNum;

    /**
     * 帖子是否可回复
     */
    public Boolean canReply;

    /**
     * 帖子是否可展示
     */
    public Boolean canPostShow;

    public Boolean getOnTop() {
        return onTop;
    }

    /**
     * sort is stored separately from onTop, and this class does not clear or check it when a post
     * is unpinned.
     */
    public Integer getSort() {
        return sort;
    }

    public Date getLastReplyDate() {
        return lastReplyDate;
    }

    public Boolean getRemove() {
        return remove;
    }

    /**
     * Stored as given and not recalculated from replies here.
     */
    public Integer getReplyNum() {
        return replyNum;
    }

    public Boolean getCanReply() {
        return canReply;
    }

    public Boolean getCanPostShow() {
        return canPostShow;
    }

    public void setCanPostShow(Boolean canPostShow) {
        this.canPostShow = canPostShow;
    }

    public void setLastReplyDate(Date lastReplyDate) {
        this.lastReplyDate = lastReplyDate;
    }

    public void setOnTop(Boolean onTop) {
        this.onTop = onTop;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setCanReply(Boolean canReply) {
        this.canReply = canReply;
    }
}
