/*
 * Holds the moduleOrderId and orderType filters for querying prepared blue-invoice records. This
 * is the same pair carried by the create and required-info commands, kept in public fields with
 * plain accessors.
 */
package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 准备开发票信息 QO
 */
public class PrepareInvoiceBlueInfoQO extends BaseQO<String> {
    /**
     * 模块对应订单id
     */
    public String moduleOrderId;
    /**
     * 订单类型
     */
    public String orderType;

    public String getModuleOrderId() {
        return moduleOrderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setModuleOrderId(String moduleOrderId) {
        this.moduleOrderId = moduleOrderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
