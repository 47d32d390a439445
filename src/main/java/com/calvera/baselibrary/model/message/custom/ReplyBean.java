/*
 * Reply notice kept in a local cache. It holds notice and question ids, a title, a name and icon
 * address, the text, a status string and the time. Setters write the values and reading goes
 * through the public fields. Being Serializable, the whole object can go through Java
 * serialization.
 */
package com.calvera.baselibrary.model.message.custom;

import java.io.Serializable;
import java.util.Date;

/**
 * 回复消息（本地缓存）
 */
public class ReplyBean implements Serializable {

    public String noticeId;

    public String questionId;

    public String title;

    public String name;

    public String iconUrl;

    public String content;

    public String status;

    public Date time;

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
