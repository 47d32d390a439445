/*
 * Asks to pay a replacement order, identified by replaceOrderId, with a channel name, a mobile-web
 * flag and a payment split into total, balance and points parts. It has the same payment fields as
 * the conference order payment command except the multiPay flag.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 支付会议换人订单命令
 */

public class PayConferenceReplaceOrderCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 会议换人记录Id
     */
    public String replaceOrderId;

    /**
     * 支付渠道  PayChannel 枚举
     */
    public String payChannel;

    /**
     * 是否是移动网页支付
     */
    public Boolean isWap;

    /**
     * 支付总金额
     */
    public Double amount;

    /**
     * 余额支付金额
     */
    public Double balance;

    /**
     * 积分支付金额
     */
    public Double pointAmount;

    public String getReplaceOrderId() {
        return replaceOrderId;
    }

    public void setReplaceOrderId(String replaceOrderId) {
        this.replaceOrderId = replaceOrderId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public Boolean getIsWap() {
        return isWap;
    }

    /**
     * A null isWap stays null; unboxing it to boolean throws NullPointerException.
     */
    public void setIsWap(Boolean isWap) {
        this.isWap = isWap;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getBalance() {
        return balance;
    }

    /**
     * Amounts are boxed Doubles with no default; null, zero, or values that do not sum to amount
     * are all stored unchanged.
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(Double pointAmount) {
        this.pointAmount = pointAmount;
    }
}
