/*
 * Holds one article channel with a name, an article count and show and remove flags, all as public
 * fields with plain accessors.
 */
package com.calvera.article.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * article channel
 */
public class ArticleChannel extends StringIdBaseEntity {

    /**
     * 名称
     */
    public String name;

    /**
     * 文章数量
     */
    public Integer articleNum;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 是否删除
     */
    public Boolean remove;

    public Integer getArticleNum() {
        return articleNum;
    }

    public String getName() {
        return name;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Boolean getShow() {
        return show;
    }

    /**
     * Stores the count as given. It is a field of its own, and nothing here recounts it from
     * articles.
     */
    public void setArticleNum(Integer articleNum) {
        this.articleNum = articleNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
