/*
 * Names one tag used to classify practices, with creation and modification times that change only
 * through their setters.
 */
package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 练习标签实体
 *
 */
public class PracticeTag extends OperatingAgencyDataEntity {

    public static final long serialVersionUID = 1L;

    /**
     * 标签名称
     */
    public String name;

    public Date createDate;

    public Date modifyDate;

    public Date getCreateDate() {
        return createDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public String getName() {
        return name;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    /**
     * Any string is accepted, including null or a name another tag already has.
     */
    public void setName(String name) {
        this.name = name;
    }
}
