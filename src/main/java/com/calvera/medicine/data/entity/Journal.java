/*
 * Data object for one journal issue, holding its issue number and year as text, a cover image,
 * rich-text content and attached media, each a public field with a plain getter and setter.
 */
package com.calvera.medicine.data.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 期刊数据对象
 */
public class Journal extends StringIdBaseEntity {

    /**
     * 期数
     */
    public String phase;

    /**
     * 年份
     */
    public String year;

    /**
     * 封面图片
     */
    public Image titleImage;

    /**
     * 富文本
     */
    public String content;

    /**
     * 附件列表
     */
    public List<Media> medias;

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored list itself, not a copy, and it is null until set.
     */
    public List<Media> getMedias() {
        return medias;
    }

    /**
     * Phase and year are strings, so comparing or sorting them orders characters, not numbers:
     * "10" sorts before "9".
     */
    public String getPhase() {
        return phase;
    }

    public Image getTitleImage() {
        return titleImage;
    }

    public String getYear() {
        return year;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public void setTitleImage(Image titleImage) {
        this.titleImage = titleImage;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
