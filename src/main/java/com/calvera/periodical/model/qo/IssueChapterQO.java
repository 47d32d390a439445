/*
 * Holds the filter and option values for querying journal chapters as public fields, which plain
 * getters and setters also read and write. issuQO nests a PeriodicalIssueQO for the issue query
 * that goes with the chapter.
 */
package com.calvera.periodical.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 期刊章节 QO
 *
 */
public class IssueChapterQO extends BaseQO<String> {

    /**
     * 查询 期数ID
     */
    public String issueId;


    /**
     * orderByNum and orderByArticleNo are plain Integer values that this class stores without
     * checking; null is allowed and is what a new instance holds.
     */
    public Integer orderByNum;


    public Integer orderByArticleNo;

    /**
     * 查询 标题
     */
    public String title;

    /**
     * 是否标题模糊 like '%{title}%'
     */
    public Boolean titleLike;
    /**
     * 章节是否已移除
     */
    public Boolean remove;
    /**
     * 是否查询期刊期数信息
     */
    public Boolean fetchPeriodicalIssue;
    /**
     * 期刊期数信息QO
     */
    public PeriodicalIssueQO issuQO;

    /**
     * Boolean wrapper fields have three states, null, true and false, so readers of these getters
     * must handle null rather than unboxing directly.
     */
    public Boolean getFetchPeriodicalIssue() {
        return fetchPeriodicalIssue;
    }

    public void setFetchPeriodicalIssue(Boolean fetchPeriodicalIssue) {
        this.fetchPeriodicalIssue = fetchPeriodicalIssue;
    }

    /**
     * The getter and setter keep the field's spelling issuQO, so property-based tools see the name
     * issuQO.
     */
    public PeriodicalIssueQO getIssuQO() {
        return issuQO;
    }

    public void setIssuQO(PeriodicalIssueQO issuQO) {
        this.issuQO = issuQO;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public Integer getOrderByNum() {
        return orderByNum;
    }

    public void setOrderByNum(Integer orderByNum) {
        this.orderByNum = orderByNum;
    }

    public Integer getOrderByArticleNo() {
        return orderByArticleNo;
    }

    public void setOrderByArticleNo(Integer orderByArticleNo) {
        this.orderByArticleNo = orderByArticleNo;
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

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
