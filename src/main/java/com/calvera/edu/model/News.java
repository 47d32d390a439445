/*
 * News or notice record with title, source, snippet, rich-text content, images, counters and
 * flags, kept in public fields with plain getters and setters. Deleting is done by flag rather
 * than by dropping the object: remove() only sets the remove field to true. The boxed Integer,
 * Boolean and Date fields start as null, so callers must check them before unboxing or formatting.
 */
package com.calvera.edu.model;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

public class News extends StringIdBaseEntity {

    /**
     * Known values for newsType; nothing in this class checks that newsType holds one of them.
     */
    public static final String TYPE_NOTICE = "notice";
    public static final String TYPE_NEWS = "news";
    public static final String TYPE_PARTYWORK = "partywork";

    /**
     * 新闻标题
     */
    public String title;

    /**
     * 新闻出处
     */
    public String source;

    /**
     * 新闻缩略信息
     */
    public String snippet;

    /**
     * 新闻标志图
     */
    public Image titleImage;

    /**
     * 阅读次数
     */
    public Integer readNum;

    /**
     * 排序
     */
    public Integer sort;

    /**
     * 新闻富文本内容
     */
    public String content;

    /**
     * 版本时间,发布时间
     */
    public java.util.Date createDate;

    /**
     * 公告是否显示
     */
    public Boolean show;

    /**
     * 是否推送
     */
    public Boolean push;
    /**
     * 推送时头图
     */
    public Image pushImage;

    /**
     * 新闻类型
     */
    public String newsType;

    /**
     * 是否删除(软删除)
     */
    public Boolean remove;

    /**
     * 最后修改日期
     */
    public java.util.Date lastModifyDate;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getSnippet() {
        return snippet;
    }

    public Image getTitleImage() {
        return titleImage;
    }

    /**
     * Null until set; unboxing a null readNum into an int throws a NullPointerException.
     */
    public Integer getReadNum() {
        return readNum;
    }

    public Integer getSort() {
        return sort;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored Date object itself, so changing it alters this record's createDate.
     */
    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Returns the wrapper as stored; using it as a boolean while it is null throws a
     * NullPointerException.
     */
    public Boolean getShow() {
        return show;
    }

    public Boolean getPush() {
        return push;
    }

    public Image getPushImage() {
        return pushImage;
    }

    public String getNewsType() {
        return newsType;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Date getLastModifyDate() {
        return lastModifyDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setTitleImage(Image titleImage) {
        this.titleImage = titleImage;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }

    public void setPushImage(Image pushImage) {
        this.pushImage = pushImage;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    /**
     * Marks the record deleted in place; only setRemove(false) clears the flag again.
     */
    public void remove() {
        setRemove(true);
    }

    public void setLastModifyDate(Date lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }
}
