/*
 * A conference staff record that adds userId, userName and mobile to what StringIdBaseEntity
 * holds; the fields are public and the getters just return them.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 会议工作人员（管理者）
 */
public class ConferenceManager extends StringIdBaseEntity {

    /**
     * 用户id
     */
    public String userId;

    /**
     * 用户姓名
     */
    public String userName;

    /**
     * 手机号
     */
    public String mobile;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }
}
