/*
 * Holds one news or notice record as public fields with plain accessors, on top of a string-id
 * base entity. The TYPE_ constants are strings of the kind newsType holds, though no code here
 * checks newsType against them. remove() only changes a flag and deletes nothing.
 */
package com.calvera.home.mvvm.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 新闻/通告实体
 */
public class News extends StringIdBaseEntity {

    /**
     * 新闻
     */
    public final static String TYPE_NEWS = "news";

    /**
     * 通告
     */
    public final static String TYPE_NOTICE = "notice";

    /**
     * 党建工作
     */
    public final static String TYPE_PARTYWORK = "partywork";

    /**
     * 新闻标题
     */
    public String title;

    /**
     * 新闻摘要
     */
    public String snippet;

    /**
     * 新闻内容
     */
    public String content;

    /**
     * 新闻来源
     */
    public String source;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 是否推送
     */
    public Boolean push;

    /**
     * 标题图片
     */
    public Image titleImage;

    /**
     * 推送图片
     */
    public Image pushImage;

    /**
     * 阅读量
     */
    public Integer readNum;

    /**
     * 排序
     */
    public Integer sort;

    /**
     * 新闻类型
     */
    public String newsType;

    /**
     * 新闻媒体
     */
    public List<Media> medias;

    public String getTitle() {
        return this.title;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public String getContent() {
        return this.content;
    }

    public String getSource() {
        return this.source;
    }

    /**
     * Boxed like push, remove, readNum and sort, so it returns null when never set; unboxing that
     * result straight into a boolean throws NullPointerException.
     */
    public Boolean getShow() {
        return this.show;
    }

    public Boolean getPush() {
        return this.push;
    }

    public Image getTitleImage() {
        return this.titleImage;
    }

    public Image getPushImage() {
        return this.pushImage;
    }

    /**
     * Null until set; nothing here increments it, so the count only changes when a caller stores a
     * new value.
     */
    public Integer getReadNum() {
        return this.readNum;
    }

    public Integer getSort() {
        return this.sort;
    }

    public String getNewsType() {
        return this.newsType;
    }

    /**
     * Returns the stored list itself, so adding to it changes this entity's media; it may be null.
     */
    public List<Media> getMedias() {
        return this.medias;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }

    public void setTitleImage(Image titleImage) {
        this.titleImage = titleImage;
    }

    public void setPushImage(Image pushImage) {
        this.pushImage = pushImage;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    /**
     * Keeps the caller's list by reference, not a copy, so later changes the caller makes to it
     * show through getMedias().
     */
    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }

    /**
     * 数据时间
     */
    public Date createDate;

    /**
     * 修改时间
     */
    public Date lastModifyDate;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * createDate and lastModifyDate are returned as the stored Date objects, so mutating the
     * result changes this entity.
     */
    public Date getCreateDate() {
        return this.createDate;
    }

    public Date getLastModifyDate() {
        return this.lastModifyDate;
    }

    /**
     * Returns null, not false, when the flag was never set.
     */
    public Boolean getRemove() {
        return this.remove;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setLastModifyDate(Date lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    /**
     * Only sets the flag to true through setRemove; the object and its other fields stay as they
     * are, and repeated calls leave it true.
     */
    public void remove() {
        setRemove(true);
    }
}
