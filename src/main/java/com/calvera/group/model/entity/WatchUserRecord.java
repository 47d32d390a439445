/*
 * Records that a user follows another user, holding the follower's ID, the followed user's
 * EmUserInfo and the creation time.
 */
package com.calvera.group.model.entity;

import com.calvera.contribution.model.entity.EmUserInfo;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 关注用户记录实体
 *
 */
public class WatchUserRecord extends StringIdBaseEntity {

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 关注用户ID
     */
    public String userId;

    /**
     * 被关注用户
     */
    public EmUserInfo targetUserInfo;

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Returns the stored EmUserInfo object rather than an ID, unlike WatchUserCommand, which
     * carries targetUserId as a string.
     */
    public EmUserInfo getTargetUserInfo() {
        return targetUserInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setTargetUserInfo(EmUserInfo targetUserInfo) {
        this.targetUserInfo = targetUserInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
