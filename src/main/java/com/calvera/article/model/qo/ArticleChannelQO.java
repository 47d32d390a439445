/*
 * Carries the conditions for listing article channels on a BaseQO keyed by String ids. It holds a
 * name with a match flag, remove and show filters, and a sort setting, and all of these start
 * null.
 */
package com.calvera.article.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ArticleChannelQO extends BaseQO<String> {

    /**
     * name
     */
    public String name;

    /**
     * nameLike starts as null rather than false, so leaving it unset differs from turning it off.
     */
    public Boolean nameLike;

    /**
     * remove
     */
    public Boolean remove;

    /**
     * show
     */
    public Boolean show;

    /**
     * order by sort
     */
    public Integer orderBySort;

    public String getName() {
        return name;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    public Integer getOrderBySort() {
        return orderBySort;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Boolean getShow() {
        return show;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    /**
     * orderBySort is an Integer sort setting, not a filter value.
     */
    public void setOrderBySort(Integer orderBySort) {
        this.orderBySort = orderBySort;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
