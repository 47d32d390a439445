/*
 * Carries the inputs for creating a recharge order: pay channel, amount and a wap flag, each a
 * public field with a getter and setter.
 */
package com.calvera.baselibrary.model.va.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateRechargeOrderCommand extends BaseCommand {
    public static final long serialVersionUID = 1L;

	public String payChannel;

    public Double amount;

    /**
     * Its accessors are getWap and setWap, so the bean property is named wap. Being a boxed
     * Boolean, it stays null until set.
     */
    public Boolean isWap;

    public Double getAmount() {
        return amount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public Boolean getWap() {
        return isWap;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setWap(Boolean wap) {
        isWap = wap;
    }
}
