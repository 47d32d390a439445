/*
 * Carries the conditions for querying lawsuit records on a BaseQO keyed by String ids. It mirrors
 * the LawCase fields and adds a title match flag and a status sort setting. All seven fields are
 * public, start as null and have plain accessors.
 */
package com.calvera.article.medical.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

public class LawCaseQO extends BaseQO<String> {

    public String title;
    /**
     * titleLike is a Boolean wrapper that starts as null. It is the only match-mode flag here, so
     * unit and lawCaseStatus have no counterpart.
     */
    public Boolean titleLike;

    public String unit;

    public String lawCaseStatus;

    /**
     * An Integer sort setting rather than a filter value, and it starts null like every other
     * field here.
     */
    public Integer orderByLawCaseStatus;

    public Boolean remove;

    public Date createDate;


    public Date getCreateDate() {
        return createDate;
    }

    public String getLawCaseStatus() {
        return lawCaseStatus;
    }

    public Integer getOrderByLawCaseStatus() {
        return orderByLawCaseStatus;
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

    public String getUnit() {
        return unit;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

    public void setOrderByLawCaseStatus(Integer orderByLawCaseStatus) {
        this.orderByLawCaseStatus = orderByLawCaseStatus;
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

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
