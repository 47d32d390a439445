/*
 * Carries a request to withdraw cash: the requesting user, the account to pay out from, the amount
 * and the pay channel. Each is a public field with a getter and setter, on top of BaseCommand.
 */
package com.calvera.baselibrary.model.va.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 申请提现命令
 */
public class ApplyWithdrawCashCommand extends BaseCommand {
    public String loginUserId;
    public String accountId;
    public Double amount;
    /**
     * Defaults to "wx", the same string as PaymentOrder.PAY_CHANNEL_WX, so a command built without
     * calling setPayChannel still names a channel.
     */
    public String payChannel="wx";

    public ApplyWithdrawCashCommand() {
    }

    public String getAccountId() {
        return accountId;
    }

    public Double getAmount() {
        return amount;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
