/*
 * Attaches a KBQuestion to an operating-agency record and adds its own lifecycle data: creation
 * and modification dates, an invalid flag, a remove flag and a remark. Every accessor only stores
 * or returns its field, so nothing here fills in dates or sets flags automatically.
 */
package com.calvera.baselibrary.model.knowledge.entity.resource;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 运营题目
 */

public class KBOperatingQuestion extends OperatingAgencyDataEntity {
    /**
     * 序列化ID
     */
    public static final long serialVersionUID = 1L;

    /**
     * 题目
     */
    public KBQuestion kbQuestion;

    /**
     * 创建日期
     */
    public Date createDate;

    /**
     * 修改日期
     */
    public Date modifyDate;

    /**
     * 废除标识
     */
    public Boolean invalid;

    /**
     * 删除标识
     */
    public Boolean remove;

    /**
     * 备注
     */
    public String remark;

    /**
     * Dates and flags use wrapper types, so each getter returns null until its setter has run.
     * Unboxing a null Boolean from getInvalid or getRemove throws NullPointerException.
     */
    public Date getCreateDate() {
        return this.createDate;
    }

    public Boolean getInvalid() {
        return this.invalid;
    }

    public KBQuestion getKbQuestion() {
        return this.kbQuestion;
    }

    public Date getModifyDate() {
        return this.modifyDate;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setInvalid(Boolean invalid) {
        this.invalid = invalid;
    }

    public void setKbQuestion(KBQuestion kbQuestion) {
        this.kbQuestion = kbQuestion;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
