/*
 * Holds an order's amount, wish text, remark and creation date as public fields, and the getters
 * return them unchanged. amount is a boxed Double, so it can be null.
 */
package com.calvera.baselibrary.model.user.honoraria.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 酬金订单基本信息
 */
public class OrderBaseInfo implements Serializable {

    /**
     * 金额
     */
    public Double amount;

    /**
     * 祝福语
     */
    public String wish;

    public String remark;

    public Date createDate;

    public Double getAmount() {
        return amount;
    }

    public String getWish() {
        return wish;
    }

    public String getRemark() {
        return remark;
    }

    public Date getCreateDate() {
        return createDate;
    }
}
