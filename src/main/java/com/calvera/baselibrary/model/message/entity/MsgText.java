/*
 * Message body: a title and a content string, with getters only.
 */
package com.calvera.baselibrary.model.message.entity;

import java.io.Serializable;

/**
 * 消息正文
 */
public class MsgText implements Serializable {

    public String title;

    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
