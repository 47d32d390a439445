/*
 * Holds the filter and option values for querying journal issues. It nests a PeriodicalQO so that
 * an issue query can carry the query for its periodical. Fields are public and mirrored by plain
 * accessors that store values as given.
 */
package com.calvera.periodical.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 期刊期数 QO
 *
 */
public class PeriodicalIssueQO extends BaseQO<String> {

    /**
     * 期刊 ID
     */
    public String periodicalId;
    /**
     * 期刊实体（periodical）是否查询
     */
    public Boolean fetchPeriodical;
    /**
     * 期刊实体-QO
     */
    public PeriodicalQO periodicalQO;
    /**
     * 期数
     */
    public Integer num;

    /**
     * orderByNum and orderByReadNo are nullable Integer sort options stored without range checks,
     * while num is a separate value to match.
     */
    public Integer orderByNum;

    public Integer orderByReadNo;

    /**
     * title works with titleLike as in the other query classes here: title holds the text, and
     * titleLike is a separate nullable flag.
     */
    public String title;

    /**
     * 是否标题模糊 like '%{title}%'
     */
    public Boolean titleLike;

    /**
     * 期刊期数是否移除
     */
    public Boolean remove;
    /**
     * 期刊期数能否展示
     */
    public Boolean show;

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Integer getOrderByReadNo() {
        return orderByReadNo;
    }

    public void setOrderByReadNo(Integer orderByReadNo) {
        this.orderByReadNo = orderByReadNo;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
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

    public String getPeriodicalId() {
        return periodicalId;
    }

    public void setPeriodicalId(String periodicalId) {
        this.periodicalId = periodicalId;
    }

    public Boolean getFetchPeriodical() {
        return fetchPeriodical;
    }

    public void setFetchPeriodical(Boolean fetchPeriodical) {
        this.fetchPeriodical = fetchPeriodical;
    }

    /**
     * The setter stores the reference it receives, and fetchPeriodical neither creates nor clears
     * it.
     */
    public PeriodicalQO getPeriodicalQO() {
        return periodicalQO;
    }

    public void setPeriodicalQO(PeriodicalQO periodicalQO) {
        this.periodicalQO = periodicalQO;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * Returns null when no ordering was set.
     */
    public Integer getOrderByNum() {
        return orderByNum;
    }

    public void setOrderByNum(Integer orderByNum) {
        this.orderByNum = orderByNum;
    }
}
