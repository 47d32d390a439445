/*
 * Holds the text a user submits for a question (the title, the help wanted, a description of the
 * condition) plus its own image list, which is separate from the images field on Question.
 */
package com.calvera.question.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

import java.io.Serializable;
import java.util.List;

/**
 * 问题内容
 */
public class QuestionContent implements Serializable {

    /**
     * 问题标题
     */
    public String title;

    /**
     * 需求帮助
     */
    public String needHelp;

    /**
     * 病情状况
     */
    public String situation;

    /**
     * 影像图片
     */
    public List<Image> images;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNeedHelp() {
        return needHelp;
    }

    public void setNeedHelp(String needHelp) {
        this.needHelp = needHelp;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }
}
