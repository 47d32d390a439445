/*
 * An exam notice that extends StringIdBaseEntity and adds title, introduction, content and publish
 * date as plain strings, each with a getter.
 */
package com.calvera.evvevan.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 考试通知
 */
public class ExaminationNotify extends StringIdBaseEntity {

    public String title;

    /**
     * 简介
     */
    public String introduction;

    public String content;

    /**
     * 发布时间
     */
    public String publishDate;

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getContent() {
        return content;
    }

    public String getPublishDate() {
        return publishDate;
    }
}
