/*
 * Holds a single userId and implements Serializable, so instances can travel as serialized data.
 */
package com.calvera.conference.model.entity;

import java.io.Serializable;

/**
 * 会议管理信息：创建会议的管理员
 */
public class ConferenceAdminInfo implements Serializable {

    /**
     * 管理员用户id
     */
    public String userId;

    public String getUserId() {
        return userId;
    }
}
