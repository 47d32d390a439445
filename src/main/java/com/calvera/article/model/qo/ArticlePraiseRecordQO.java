/*
 * Carries the conditions for listing praise records by user id and a nested ArticleQO, with
 * fetchArticle preset to false. It has no sort field, unlike the collect record query.
 */
package com.calvera.article.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ArticlePraiseRecordQO extends BaseQO<String> {

    /**
     * 执行点赞操作用户的C端id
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

    public ArticleQO getArticleQO() {
        return articleQO;
    }

    public Boolean getFetchArticle() {
        return fetchArticle;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Holds the given ArticleQO itself, so that query's own preset values come along with it.
     */
    public void setArticleQO(ArticleQO articleQO) {
        this.articleQO = articleQO;
    }

    public void setFetchArticle(Boolean fetchArticle) {
        this.fetchArticle = fetchArticle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
