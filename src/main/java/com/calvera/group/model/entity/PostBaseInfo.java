/*
 * Holds a post's basic content: title, text, images and creation time, as plain fields with
 * getters and setters and no logic.
 */
package com.calvera.group.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

import java.util.Date;
import java.util.List;

/**
 * 帖子基础信息
 */
public class PostBaseInfo {

    /**
     * 标题
     */
    public String title;

    /**
     * 内容
     */
    public String content;

    /**
     * 配图
     */
    public List<Image> images;

    /**
     * 发表时间
     */
    public Date createDate;

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The Date is stored as passed, not copied, so changing it afterwards also changes this post's
     * time.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getContent() {
        return content;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
