/*
 * Carries filter and ordering criteria for news and notice lookups as nullable public fields, on
 * top of BaseQO keyed by String. Text criteria come in pairs with a Like flag for fuzzy matching,
 * orderBy fields carry an Integer per sort column, and a pair of dates bounds creation time. Every
 * field declared here except fetchTitleImage starts null.
 */
package com.calvera.home.mvvm.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 新闻/通告查询对象
 */
public class NewsQO extends BaseQO<String> {

    /**
     * 新闻
     */
    public final static String TYPE_NEWS = "news";

    /**
     * 通告
     */
    public final static String TYPE_NOTICE = "notice";

    /**
     * 新闻标题
     */
    public String title;

    /**
     * 新闻标题是否模糊查询
     */
    public Boolean titleLike;

    /**
     * 新闻摘要
     */
    public String snippet;

    /**
     * 新闻摘要是否模糊查询
     */
    public Boolean snippetLike;

    /**
     * 新闻内容
     */
    public String content;

    /**
     * 新闻内容是否模糊查询
     */
    public Boolean contentLike;

    /**
     * 新闻来源
     */
    public String source;

    /**
     * 新闻来源是否模糊查询
     */
    public Boolean sourceLike;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 是否推送
     */
    public Boolean push;

    /**
     * 阅读量排序
     */
    public Integer orderByReadNum;

    /**
     * 修改时间排序
     */
    public Integer orderByModifyDate;

    /**
     * 创建时间排序
     */
    public Integer orderByCreateDate;

    /**
     * 排序字段排序
     */
    public Integer orderBySort;

    /**
     * 创建时间起始
     */
    public Date gtCreateDate;

    /**
     * 创建时间结束
     */
    public Date ltCreateDate;

    /**
     * 新闻类型
     */
    public String newsType;

    /**
     * 排序字段
     */
    public Integer sort;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 是否查询标题图
     */
    public Boolean fetchTitleImage = false;

    /**
     * Null until setRead is called, like the other boxed criteria; only fetchTitleImage has a
     * default.
     */
    public Boolean read;

    public String getTitle() {
        return this.title;
    }

    /**
     * Returns null when never set, which a consumer can tell apart from an explicit false.
     */
    public Boolean getTitleLike() {
        return this.titleLike;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public Boolean getSnippetLike() {
        return this.snippetLike;
    }

    public String getContent() {
        return this.content;
    }

    public Boolean getContentLike() {
        return this.contentLike;
    }

    public String getSource() {
        return this.source;
    }

    public Boolean getSourceLike() {
        return this.sourceLike;
    }

    public Boolean getShow() {
        return this.show;
    }

    public Boolean getPush() {
        return this.push;
    }

    /**
     * The Integer is passed through untouched; this class gives no meaning to particular numbers
     * and does not check them.
     */
    public Integer getOrderByReadNum() {
        return this.orderByReadNum;
    }

    public Integer getOrderByModifyDate() {
        return this.orderByModifyDate;
    }

    public Integer getOrderByCreateDate() {
        return this.orderByCreateDate;
    }

    public Integer getOrderBySort() {
        return this.orderBySort;
    }

    /**
     * gtCreateDate and ltCreateDate are independent; either can be set alone, and nothing here
     * checks that the start comes before the end.
     */
    public Date getGtCreateDate() {
        return this.gtCreateDate;
    }

    public Date getLtCreateDate() {
        return this.ltCreateDate;
    }

    /**
     * The constants here cover news and notice with the same strings as News; News also has
     * TYPE_PARTYWORK, which has no constant here but can still be set as a plain string.
     */
    public String getNewsType() {
        return this.newsType;
    }

    public Integer getSort() {
        return this.sort;
    }

    public Boolean getRemove() {
        return this.remove;
    }

    /**
     * Setting a text criterion leaves its Like flag untouched, so an earlier titleLike value stays
     * paired with the new title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setSnippetLike(Boolean snippetLike) {
        this.snippetLike = snippetLike;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentLike(Boolean contentLike) {
        this.contentLike = contentLike;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceLike(Boolean sourceLike) {
        this.sourceLike = sourceLike;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }

    public void setOrderByReadNum(Integer orderByReadNum) {
        this.orderByReadNum = orderByReadNum;
    }

    public void setOrderByModifyDate(Integer orderByModifyDate) {
        this.orderByModifyDate = orderByModifyDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public void setOrderBySort(Integer orderBySort) {
        this.orderBySort = orderBySort;
    }

    public void setGtCreateDate(Date gtCreateDate) {
        this.gtCreateDate = gtCreateDate;
    }

    public void setLtCreateDate(Date ltCreateDate) {
        this.ltCreateDate = ltCreateDate;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Only stores the criterion; unlike News, this class has no remove() shortcut.
     */
    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    /**
     * Defaults to false rather than null, so unboxing it yields false until a caller stores null.
     */
    public Boolean getFetchTitleImage() {
        return this.fetchTitleImage;
    }

    /**
     * Accepts null, which replaces the false default; getFetchTitleImage then returns null.
     */
    public void setFetchTitleImage(Boolean fetchTitleImage) {
        this.fetchTitleImage = fetchTitleImage;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }
}
