/*
 * Request body that asks for the invoice status of one order, named by a module order id and an
 * order type; both are plain fields with no checks.
 */
package com.calvera.cmpt.pay.model.cmd;

import com.calvera.baselibrary.model.common.BaseCommand;

public class InvoiceStatusCommand extends BaseCommand {
    public String moduleOrderId;
    public String orderType;

    public String getModuleOrderId() {
        return moduleOrderId;
    }

    public void setModuleOrderId(String moduleOrderId) {
        this.moduleOrderId = moduleOrderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
