/*
 * Carries the input for creating a contribution: the target collection campaign id, the media id,
 * a remark, an author flag and the ids of co-author users. Every field is public and the accessors
 * only read or assign it, so no value is checked or defaulted here, and code may also set the
 * fields directly without the setters.
 */
package com.calvera.contribution.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 新建投稿接口
 */
public class CreateContributionCommand extends BaseCommand {
    /**
     * 是否作者
     */
    public Boolean author;
    /**
     * 投稿征集活动id
     */
    public String contributeId;
    /**
     * 媒体资源id
     */
    public String mediaId;
    /**
     * 备注
     */
    public String remark;
    /**
     * 共同作者用户集合
     */
    public List<String> userIds;

    public Boolean getAuthor() {
        return author;
    }

    public String getContributeId() {
        return contributeId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setAuthor(Boolean author) {
        this.author = author;
    }

    public void setContributeId(String contributeId) {
        this.contributeId = contributeId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through this
     * command.
     */
    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
