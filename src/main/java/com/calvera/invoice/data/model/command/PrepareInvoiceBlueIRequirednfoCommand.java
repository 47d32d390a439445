/*
 * Carries only moduleOrderId and orderType, the order reference used to ask for the information
 * needed before a blue invoice is prepared. Both are public Strings with pass-through accessors.
 */
package com.calvera.invoice.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 *
 * 所需信息 准备开票信息 命令
 *
 */
public class PrepareInvoiceBlueIRequirednfoCommand extends BaseCommand {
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
