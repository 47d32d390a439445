/*
 * Records that a client user collected an article. It links the whole Article object to the user's
 * id and name through public fields and plain accessors.
 */
package com.calvera.article.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class ArticleCollectRecord extends StringIdBaseEntity {

    /**
     * 具体的Article
     */
    public Article article;

    /**
     * 执行收藏操作用户的C端id
     */
    public String userId;

    /**
     * 执行收藏操作用户的name
     */
    public String userName;


    public Article getArticle() {
        return article;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Holds the Article itself, not its id, so the record sees any later changes made to that
     * object.
     */
    public void setArticle(Article article) {
        this.article = article;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
