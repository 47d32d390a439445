/*
 * Carries the inputs for paying an honoraria order on top of BaseCommand. honorariaOrderId names
 * the order and payChannel names the channel, both as plain unchecked strings.
 */
package com.calvera.baselibrary.model.user.honoraria.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class PayHonorariaOrderCommand extends BaseCommand {
    /**
     * No set of allowed channel values is defined or checked in this class.
     */
    public String payChannel;

    public String honorariaOrderId;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getHonorariaOrderId() {
        return honorariaOrderId;
    }

    public void setHonorariaOrderId(String honorariaOrderId) {
        this.honorariaOrderId = honorariaOrderId;
    }
}
