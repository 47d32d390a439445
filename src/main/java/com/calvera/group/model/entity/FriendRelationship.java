/*
 * Links two users as friends, holding both user IDs, their EmUserInfo objects and a creation date.
 */
package com.calvera.group.model.entity;

import com.calvera.contribution.model.entity.EmUserInfo;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 好友关系实体
 *
 */
public class FriendRelationship extends StringIdBaseEntity {

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * Only userId1, userId2 and createDate have accessors. user1 and user2 are reached through the
     * public fields alone, and nothing here keeps them in step with the IDs.
     */
    public String userId1;
    public String userId2;
    /**
     * 用户1
     */
    public EmUserInfo user1;

    /**
     * 用户2
     */
    public EmUserInfo user2;

    public Date getCreateDate() {
        return createDate;
    }

    public String getUserId1() {
        return userId1;
    }

    public String getUserId2() {
        return userId2;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setUserId1(String userId1) {
        this.userId1 = userId1;
    }

    public void setUserId2(String userId2) {
        this.userId2 = userId2;
    }
}
