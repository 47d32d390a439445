/*
 * Gathers the filter, fetch and sort options for querying campaigns, with a String id type from
 * BaseQO. The four status filters mirror the flags of ContributeStatus, title comes with a
 * titleLike flag, and orderByCreateDate carries a sort choice for creation date. Only
 * fetchDomainLink has a default; every other field declared here starts null.
 */
package com.calvera.contribution.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 征集活动的查询条件
 */
public class ContributeQO extends BaseQO<String> {

    /**
     * 是否查询 投稿目标活动
     */
    public Boolean fetchDomainLink = false;

    /**
     * -----------------征稿活动------------
     */
    /**
     * 是否结束接受投稿
     */
    public Boolean accept;
    /**
     * 是否显示在网页端投稿征集专题栏中
     */
    public Boolean show;
    /**
     * 后台活动列表展示，(逻辑删除)
     */
    public Boolean remove;
    /**
     * 结束回复
     */
    public Boolean endReply;

    /**
     * 标题
     */
    public String title;
    /**
     * 标题模糊搜索
     */
    public Boolean titleLike;


    /**
     * ----------------- 排序条件 ---------------
     */
    /**
     * 创建日期
     */
    public Integer orderByCreateDate;


    public Boolean getAccept() {
        return accept;
    }

    public Boolean getShow() {
        return show;
    }

    public Boolean getRemove() {
        return remove;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    /**
     * An Integer rather than an int, so it reads null when no sort is set; what each number means
     * is not fixed in this class.
     */
    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public Boolean getEndReply() {
        return endReply;
    }

    public void setAccept(Boolean accept) {
        this.accept = accept;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public void setEndReply(Boolean endReply) {
        this.endReply = endReply;
    }

    /**
     * Returns false unless changed, since the field starts as false; a caller may still set it to
     * null, and unboxing that throws NullPointerException.
     */
    public Boolean getFetchDomainLink() {
        return fetchDomainLink;
    }

    public void setFetchDomainLink(Boolean fetchDomainLink) {
        this.fetchDomainLink = fetchDomainLink;
    }
}
