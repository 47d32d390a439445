/*
 * Holds an account's descriptive data: its display name, its creation time and an invalidDate, as
 * plain fields with accessors.
 */
package com.calvera.baselibrary.model.va.entity;

import java.util.Date;

public class AccountBaseInfo  {

    /**
     * 账户名称
     */
    public String name;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * Null unless set. Nothing in this class compares it with createDate or with the current time.
     */
    public Date invalidDate;

    public Date getCreateDate() {
        return createDate;
    }

    public Date getInvalidDate() {
        return invalidDate;
    }

    public String getName() {
        return name;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setInvalidDate(Date invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setName(String name) {
        this.name = name;
    }
}
