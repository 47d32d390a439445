/*
 * An order that can be invoiced, as it arrives from the server. It holds plain public fields read
 * through getters, and the common entity fields come from OperatingAgencyDataEntity.
 */
package com.calvera.invoice.data.model.vo;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 可开票的订单
 */
public class Order extends OperatingAgencyDataEntity {
    /**
     * 订单名称
     */
    public String title;
    /**
     * 订单类型名称
     */
    public String typeName;
    /**
     * 金额
     */
    public Double amount;
    /**
     * 支付完成时间
     */
    public Date payFinishDate;
    /**
     * 用户名称
     */
    public String userName;

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Boxed Double, so this returns null when no amount was set, and unboxing it into a double
     * would throw.
     */
    public Double getAmount() {
        return amount;
    }

    public Date getPayFinishDate() {
        return payFinishDate;
    }

    public String getUserName() {
        return userName;
    }
}
