/*
 * In-site notice with an inherited string id: a title, a nested message text, a payload of
 * business data, and its creation and expiry times. Getters return the nested objects as stored.
 */
package com.calvera.baselibrary.model.message.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 站内通知
 */
public class MsgNotice extends StringIdBaseEntity {

    public String title;

    public MsgText msgText;

    public Payload payload;

    public Date createDate;

    /**
     * 过期时间
     */
    public Date pastDueDate;

    public String getTitle() {
        return title;
    }

    public MsgText getMsgText() {
        return msgText;
    }

    public Payload getPayload() {
        return payload;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getPastDueDate() {
        return pastDueDate;
    }
}
