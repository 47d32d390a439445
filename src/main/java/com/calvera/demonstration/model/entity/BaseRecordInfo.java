/*
 * Audit timestamps and editor id for a base record, with a getter for the creation date and
 * setters for only the two last-modified fields.
 */
package com.calvera.demonstration.model.entity;

import java.util.Date;

/**
 * 基地记录信息
 */
public class BaseRecordInfo {

    /**
     * 创建时间
     */
    public Date createdDate;

    /**
     * 最后修改时间
     */
    public Date lastModifiedDate;

    /**
     * 最后修改者id
     */
    public String lastModifiedBy;

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }
}
