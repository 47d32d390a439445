/*
 * Carries the id of the order to delete; the setter only assigns it, with no check.
 */
package com.calvera.baselibrary.model.user.honoraria.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 删除心意订单
 */
public class RemoveOrderCommand extends BaseCommand {

    public String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
