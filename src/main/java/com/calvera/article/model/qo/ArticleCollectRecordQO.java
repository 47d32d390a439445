/*
 * Carries the conditions for listing a user's collect records, optionally narrowed by a nested
 * ArticleQO. It starts with fetchArticle false and orderByCreateDate set to BaseQO.ORDER_DESC, so
 * a new query already carries a sort setting.
 */
package com.calvera.article.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ArticleCollectRecordQO extends BaseQO<String> {

    /**
     * 执行收藏操作用户的C端id
     */
    public String userId;

    /**
     * 具体的Article 条件
     */
    public ArticleQO articleQO;

    /**
     * 是否需要抓取实体，true：抓取， false ：不抓取，默认值
     */
    public Boolean fetchArticle = false;

    /**
     * 按收藏时间排序
     */
    public Integer orderByCreateDate = BaseQO.ORDER_DESC;

    public ArticleQO getArticleQO() {
        return articleQO;
    }

    public Boolean getFetchArticle() {
        return fetchArticle;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setArticleQO(ArticleQO articleQO) {
        this.articleQO = articleQO;
    }

    /**
     * Takes a Boolean wrapper, so a caller can replace the preset false with true or with null.
     */
    public void setFetchArticle(Boolean fetchArticle) {
        this.fetchArticle = fetchArticle;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
