/*
 * Holds the filter, flag and ordering values for an article query, each in a public field with a
 * plain getter and setter. Text criteria such as title, snippet and source each have a Boolean
 * partner that marks whether the match is fuzzy. The class itself reads none of these values. The
 * code that builds the query decides how each one is applied, including what null means.
 */
package com.calvera.policy.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 文章相关的查询条件类（QO）
 *
 */
public class WebArticleQO extends BaseQO<String> {


    /**
     * 标题
     */
    public String title;

    /**
     * 标题模糊查询标识
     */
    public Boolean titleLike;

    /**
     * 阅读数
     */
    public Integer readNum;

    /**
     * 排序方式
     */
    public Integer orderByCreateDate;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 是否显示搜索
     */
    public Boolean show;

    /**
     * 来源
     */
    public String source;

    /**
     * 摘要
     */
    public String snippet;

    /**
     * 摘要模糊查询标识
     */
    public Boolean snippetLike;

    /**
     * 来源模糊查询标识
     */
    public Boolean sourceLike;

    /**
     * 排序
     */
    public Integer sort;

    /**
     * 政策类型
     */
    public String articleType;

    /**
     * 栏目ID
     */
    public String channelId;

    /**
     * 是否获取所属栏目
     */
    public Boolean fetchWebArticleChannel;

    /**
     * Meant to hold a policy type such as the "local" or "country" values that WebArticle defines.
     * Nothing here checks the value.
     */
    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Pairs with title to mark a fuzzy title match. Being a Boolean, it can also be null when the
     * caller never set it.
     */
    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public Integer getReadNum() {
        return readNum;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    /**
     * An Integer that selects ordering by creation date. Which numbers mean which order is decided
     * by the code that reads it.
     */
    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    /**
     * Marks whether snippet is matched fuzzily. It works the same way titleLike does for title.
     */
    public Boolean getSnippetLike() {
        return snippetLike;
    }

    public void setSnippetLike(Boolean snippetLike) {
        this.snippetLike = snippetLike;
    }

    /**
     * Marks whether source is matched fuzzily. It works the same way titleLike does for title.
     */
    public Boolean getSourceLike() {
        return sourceLike;
    }

    public void setSourceLike(Boolean sourceLike) {
        this.sourceLike = sourceLike;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Filters by the column (channel) the article belongs to.
     */
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Asks the query to also load the column each article belongs to. Null leaves that choice to
     * the reader of the query.
     */
    public Boolean getFetchWebArticleChannel() {
        return fetchWebArticleChannel;
    }

    public void setFetchWebArticleChannel(Boolean fetchWebArticleChannel) {
        this.fetchWebArticleChannel = fetchWebArticleChannel;
    }
}
