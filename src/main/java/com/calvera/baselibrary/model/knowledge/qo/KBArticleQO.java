/*
 * Article query object that overrides the KBResourceQO create-date sort accessors so they read and
 * write the field declared here.
 */
package com.calvera.baselibrary.model.knowledge.qo;

/**
 * @description 文章QO
 */
public class KBArticleQO extends KBResourceQO {

    public Integer orderByCreateDate;

    @Override
    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    @Override
    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }
}
