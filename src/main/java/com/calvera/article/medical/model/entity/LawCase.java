/*
 * Holds one lawsuit record as a mutable bean on top of the fields of OperatingAgencyDataEntity. It
 * stores a title, a unit, a status code with its display name, a removal flag and a creation date.
 * Every instance field is public and also has a plain getter and setter, so code can write either
 * way and reach the same field. Five string constants list status codes, but nothing in the class
 * ties lawCaseStatus to them.
 */
package com.calvera.article.medical.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 官网法务之讼案
 */
public class LawCase extends OperatingAgencyDataEntity {

    /**
     * Java serialization reads this as the class version, so changing it stops forms serialized
     * earlier from deserializing.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 标题
     */
    public String title;

    /**
     * 单位
     */
    public String unit;

    /**
     * 案件状态
     */
    public String lawCaseStatus;

    /**
     * 案件状态名称
     */
    public String lawCaseStatusName;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 案件结束
     */
    public static final String TYPE_CASEEND = "caseEnd";

    /**
     * 案件启动
     */
    public static final String TYPE_CASESTART = "caseStart";

    /**
     * 案件暂停
     */
    public static final String TYPE_CASESUSPEND = "caseSuspend";

    /**
     * 案件撤诉
     */
    public static final String TYPE_CASERETREAT = "caseRetreat";

    /**
     * 案件圆满完成
     */
    public static final String TYPE_CASEOVER = "caseOver";


    public Date getCreateDate() {
        return createDate;
    }

    public String getLawCaseStatus() {
        return lawCaseStatus;
    }

    public String getLawCaseStatusName() {
        return lawCaseStatusName;
    }

    public Boolean getRemove() {
        return remove;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Accepts any string, not only the TYPE_ constants, and leaves lawCaseStatusName untouched, so
     * callers must set the matching name themselves.
     */
    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

    public void setLawCaseStatusName(String lawCaseStatusName) {
        this.lawCaseStatusName = lawCaseStatusName;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
