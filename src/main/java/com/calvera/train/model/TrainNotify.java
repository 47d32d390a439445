/*
 * Carries one notice or announcement as public String fields with getters: title, content,
 * introduction, publisher, dates and status. Both dates are kept as raw strings, so any parsing or
 * formatting happens outside this class.
 */
package com.calvera.train.model;

/**
 * 通知公告
 */

public class TrainNotify {

    /**
     * id
     */
    public String id;

    /**
     * 标题
     */
    public String title;

    /**
     * 内容
     */
    public String content;

    /**
     * 发布人
     */
    public String publisher;

    /**
     * 发布日期
     */
    public String publishDate;

    /**
     * 简介
     */
    public String introduction;

    /**
     * 创建时间
     */
    public String createDate;

    /**
     * 状态
     */
    public String status;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Returned as the stored string; no date parsing or time zone handling happens here.
     */
    public String getPublishDate() {
        return publishDate;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
