/*
 * Business data carried by a push message or an in-site notice. It holds the business object id,
 * the notice id, a user's id, name and head images by size spec, two generic texts, a status and a
 * creation time. All fields are public, with getters and no setters. The head image map has the
 * same spec-to-address shape as the image types, but no default lookup is offered here.
 */
package com.calvera.baselibrary.model.message.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * 推送消息、站内通知携带的业务数据
 */
public class Payload implements Serializable {

    /**
     * 业务对象id（如问题id、会议id）
     */
    public String payloadId;

    /**
     * 通知id
     */
    public String noticeId;

    public String userId;

    public String userName;

    /**
     * 用户头像规格图
     */
    public Map<String, String> headSpecImageMap;

    /**
     * 文本一（标题）
     */
    public String text1;

    /**
     * 文本二（内容）
     */
    public String text2;

    public String status;

    public Date createDate;

    public String getPayloadId() {
        return payloadId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Map<String, String> getHeadSpecImageMap() {
        return headSpecImageMap;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getStatus() {
        return status;
    }

    public Date getCreateDate() {
        return createDate;
    }
}
