/*
 * Holds one article as a mutable bean. It keeps text fields (title, source, snippet, content) and
 * publish, create and modify dates. It also keeps show and remove flags, three counters, praise
 * and collect status flags, a reference to its ArticleChannel and a map of spec images. Every
 * field is public and has a plain getter and setter that read or assign it unchanged. The counters
 * are Integer and the flags Boolean wrappers, so each can be null. No method keeps the counts,
 * statuses or dates consistent with each other.
 */
package com.calvera.article.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.Map;

/**
 * article entity
 */
public class Article extends StringIdBaseEntity {

    /**
     * 文章标题
     */
    public String title;

    /**
     * 引用来源
     */
    public String source;

    /**
     * 发布日期
     */
    public Date publishDate;

    /**
     * 页面显示
     */
    public Boolean show;

    /**
     * 收藏次数
     */
    public Integer collectNum;

    /**
     * 浏览数量
     */
    public Integer readNum;

    /**
     * 栏目分类
     */
    public ArticleChannel channel;

    /**
     * 摘要
     */
    public String snippet;

    /**
     * 文章内容
     */
    public String content;

    /**
     * 点赞数量
     */
    public Integer praiseNum;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 点赞状态
     */
    public Boolean praiseStatus;

    /**
     * 收藏状态
     */
    public Boolean collectStatus;

    /**
     *数据修改时间
     */
    public Date lastModifyDate;

    /**
     * 规格图片关系Map
     */
    public Map<String, String> titleSpecImageMap;
    /**
     * 数据创建时间
     */
    public Date createDate;

    /**
     * Returns the channel object held here. It is a whole ArticleChannel, not an id, so edits made
     * through it change that shared object.
     */
    public ArticleChannel getChannel() {
        return channel;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    public Boolean getCollectStatus() {
        return collectStatus;
    }

    public String getContent() {
        return content;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getLastModifyDate() {
        return lastModifyDate;
    }

    public Integer getPraiseNum() {
        return praiseNum;
    }

    public Boolean getPraiseStatus() {
        return praiseStatus;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public Integer getReadNum() {
        return readNum;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Boolean getShow() {
        return show;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    public void setChannel(ArticleChannel channel) {
        this.channel = channel;
    }

    /**
     * Stores the count as given. Nothing here rejects negative values or ties the count to any
     * collect records.
     */
    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }

    public void setCollectStatus(Boolean collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setLastModifyDate(Date lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    /**
     * Counters are overwritten, not incremented. A caller adding one praise must read the value,
     * add to it and write it back: 4 becomes 5 only through setPraiseNum(getPraiseNum() + 1). That
     * call throws NullPointerException while praiseNum is still null.
     */
    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPraiseStatus(Boolean praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps a reference to the given map rather than a copy, so the caller and this article share
     * any later changes.
     */
    public void setTitleSpecImageMap(Map<String, String> titleSpecImageMap) {
        this.titleSpecImageMap = titleSpecImageMap;
    }
}
