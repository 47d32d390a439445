/*
 * Carries one notice's id, title, source, date and intro as strings. It is Serializable so
 * TrainNoticeDetailActivity can pass it through the "DATA_NOTICE" intent extra. Each no-argument
 * method reads a field, and the same-named one-argument method sets it and returns this for
 * chaining from create().
 */
package com.calvera.train.ui.model;

import java.io.Serializable;

/**
 * 通知信息类
 */
public class TrainNotice implements Serializable {
    /**
     * 通知ID
     */
    public String id;
    /**
     * 通知标题
     */
    public String title;

    /**
     * 通知来源
     */
    public String author;
    /**
     * 通知发布日期
     */
    public String date;
    /**
     * 介绍
     */
    public String intro;

    public static TrainNotice create() {
        return new TrainNotice();
    }

    public String author() {
        return author;
    }

    public String date() {
        return date;
    }

    public String id() {
        return id;
    }

    public String intro() {
        return intro;
    }

    public String title() {
        return title;
    }

    public TrainNotice author(String author) {
        this.author = author;
        return this;
    }

    /**
     * The date is kept as plain text, with no parsing or format check.
     */
    public TrainNotice date(String date) {
        this.date = date;
        return this;
    }

    public TrainNotice id(String id) {
        this.id = id;
        return this;
    }

    public TrainNotice intro(String intro) {
        this.intro = intro;
        return this;
    }

    public TrainNotice title(String title) {
        this.title = title;
        return this;
    }
}
