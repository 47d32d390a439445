/*
 * Carries the conditions for querying articles. It holds text values each paired with a match
 * flag, a creation date window, three sort settings and a nested channel query. It also holds the
 * current client user id and flags that ask for the channel and for praise and collect status. The
 * fields are public with plain accessors. Most start null, but fetchPraiseStatus,
 * fetchCollectStatus and remove start as false, so a fresh query is not empty.
 */
package com.calvera.article.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * article query object
 */
public class ArticleQO extends BaseQO<String> {

    /**
     * channel
     */
    public ArticleChannelQO channelQO;

    /**
     * title
     */
    public String title;

    /**
     * Each of the four Like flags sits beside its text field and starts null. Setting a flag does
     * not set the text, so title, source, content and snippet must be filled in separately.
     */
    public Boolean titleLike;

    /**
     * source
     */
    public String source;

    public Boolean sourceLike;

    /**
     * content
     */
    public String content;

    public Boolean contentLike;

    /**
     * snippet
     */
    public String snippet;

    public Boolean snippetLike;

    /**
     * gt create date
     */
    public Date gtCreateDate;

    /**
     * lt create date
     */
    public Date ltCreateDate;

    /**
     * order by create date
     */
    public Integer orderByCreateDate;

    /**
     * order by last modify date
     */
    public Integer orderByModifyDate;

    /**
     * order by sort
     */
    public Integer orderBySort;

    /**
     * 当前登录C端
     */
    public String loginUserId;

    /**
     * fetch article channel
     */
    public Boolean fetchArticleChannel;

    /**
     * fetch praise status
     */
    public Boolean fetchPraiseStatus = false;

    /**
     * fetch collect status
     */
    public Boolean fetchCollectStatus = false;

    /**
     * 只取未删除的
     */
    public Boolean remove = false;

    public ArticleChannelQO getChannelQO() {
        return channelQO;
    }

    public String getContent() {
        return content;
    }

    public Boolean getContentLike() {
        return contentLike;
    }

    public Boolean getFetchArticleChannel() {
        return fetchArticleChannel;
    }

    public Boolean getFetchCollectStatus() {
        return fetchCollectStatus;
    }

    public Boolean getFetchPraiseStatus() {
        return fetchPraiseStatus;
    }

    /**
     * The two date bounds are independent and both optional. Nothing here checks their order, so a
     * lower bound later than the upper bound is accepted as it is.
     */
    public Date getGtCreateDate() {
        return gtCreateDate;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public Date getLtCreateDate() {
        return ltCreateDate;
    }

    /**
     * The three order fields are separate Integers that all start null, so more than one can be
     * set at once. This class gives no precedence between them.
     */
    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public Integer getOrderByModifyDate() {
        return orderByModifyDate;
    }

    public Integer getOrderBySort() {
        return orderBySort;
    }

    public Boolean getRemove() {
        return remove;
    }

    public String getSnippet() {
        return snippet;
    }

    public Boolean getSnippetLike() {
        return snippetLike;
    }

    public String getSource() {
        return source;
    }

    public Boolean getSourceLike() {
        return sourceLike;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    /**
     * Stores the given channel query itself, not a copy, so later edits to that ArticleChannelQO
     * show through here.
     */
    public void setChannelQO(ArticleChannelQO channelQO) {
        this.channelQO = channelQO;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentLike(Boolean contentLike) {
        this.contentLike = contentLike;
    }

    public void setFetchArticleChannel(Boolean fetchArticleChannel) {
        this.fetchArticleChannel = fetchArticleChannel;
    }

    public void setFetchCollectStatus(Boolean fetchCollectStatus) {
        this.fetchCollectStatus = fetchCollectStatus;
    }

    public void setFetchPraiseStatus(Boolean fetchPraiseStatus) {
        this.fetchPraiseStatus = fetchPraiseStatus;
    }

    public void setGtCreateDate(Date gtCreateDate) {
        this.gtCreateDate = gtCreateDate;
    }

    /**
     * Nothing ties loginUserId to fetchPraiseStatus or fetchCollectStatus, so either one can be
     * set without the other.
     */
    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public void setLtCreateDate(Date ltCreateDate) {
        this.ltCreateDate = ltCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public void setOrderByModifyDate(Integer orderByModifyDate) {
        this.orderByModifyDate = orderByModifyDate;
    }

    public void setOrderBySort(Integer orderBySort) {
        this.orderBySort = orderBySort;
    }

    /**
     * remove starts as false rather than null, so a new query already holds a removal value. Set
     * it to null to leave it unset.
     */
    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setSnippetLike(Boolean snippetLike) {
        this.snippetLike = snippetLike;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceLike(Boolean sourceLike) {
        this.sourceLike = sourceLike;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }
}
