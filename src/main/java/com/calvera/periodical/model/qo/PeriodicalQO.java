/*
 * Holds the filter and option values for querying journals themselves, at the top of the chain
 * that PeriodicalIssueQO and PeriodicalArticleQO nest. It links to a contribution record through
 * contributeId, fetchContribute and a nested ContributeQO.
 */
package com.calvera.periodical.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.contribution.model.qo.ContributeQO;

/**
 * 期刊 QO
 *
 */
public class PeriodicalQO extends BaseQO<String> {

    /**
     * 查询 标题
     */
    public String title;

    /**
     * 是否标题模糊 like '%{title}%'
     */
    public Boolean titleLike;

    /**
     * 是否启用
     */
    public Boolean on;

    /**
     * 学园-科研稿件 ID
     */
    public String contributeId;

    /**
     * 是否查询 学园-科研稿件
     */
    public Boolean fetchContribute;

    /**
     * contributeQO is a ContributeQO, not the ContributionQO used by PeriodicalArticleQO, and it
     * is stored by reference as passed.
     */
    public ContributeQO contributeQO;

    /**
     * Nullable Integer sort option on the creation date, with no range checked here.
     */
    public Integer orderByCreateDate;

    public ContributeQO getContributeQO() {
        return contributeQO;
    }

    public void setContributeQO(ContributeQO contributeQO) {
        this.contributeQO = contributeQO;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    /**
     * getOn and setOn follow the field name on, so the property is named on.
     */
    public Boolean getOn() {
        return on;
    }

    public void setOn(Boolean on) {
        this.on = on;
    }

    public String getContributeId() {
        return contributeId;
    }

    public void setContributeId(String contributeId) {
        this.contributeId = contributeId;
    }

    public Boolean getFetchContribute() {
        return fetchContribute;
    }

    public void setFetchContribute(Boolean fetchContribute) {
        this.fetchContribute = fetchContribute;
    }

}
