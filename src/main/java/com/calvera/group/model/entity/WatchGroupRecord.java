/*
 * Records that a user follows a group, keeping the follower's ID as a string, the followed Group
 * object and when the record was created.
 */
package com.calvera.group.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 关注圈子记录实体
 *
 */
public class WatchGroupRecord extends StringIdBaseEntity {

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 关注用户ID
     */
    public String userId;

    /**
     * 被关注圈子
     */
    public Group group;

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Returns the full Group, not just its ID, unlike the targetGroupId string in
     * WatchGroupCommand.
     */
    public Group getGroup() {
        return group;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
