/*
 * Command that names the lesson sale order to remove by its id, its only field.
 */
package com.calvera.baselibrary.model.knowledge.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * Removes an unpaid lesson sale order.
 */
public class RemoveKBLessonOrderCommand extends BaseCommand {

    public String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
