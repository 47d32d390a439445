/*
 * Knowledge-resource query with conditions on resource type, title with a fuzzy switch, and the
 * removed flag, plus a create-date sort value. The sort value is the only field that also has a
 * getter.
 */
package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 知识资源 Query Object。
 */
public class KBResourceQO extends BaseQO<String> {

    public String resourceType;

    public String title;

    public Boolean titleLike;

    public Boolean remove;

    /**
     * Sort value; BaseQO defines ORDER_ASC as 1 and ORDER_DESC as -1.
     */
    public Integer orderByCreateDate;

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }
}
