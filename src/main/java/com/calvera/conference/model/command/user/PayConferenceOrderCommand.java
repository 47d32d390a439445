/*
 * Asks to pay a conference order through a named channel, optionally on mobile web, and splits the
 * payment into a total amount, a balance part and a points part, with a multiPay flag for paying
 * from several sources. Every field is a public boxed value with plain accessors and no default,
 * so unset values read as null.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

public class PayConferenceOrderCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 会议订单id
     */
    public String conferenceOrderId;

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

    /**
     * 是否多方支付
     */
    public Boolean multiPay;

    public Boolean getIsWap() {
        return isWap;
    }

    public void setIsWap(Boolean isWap) {
        this.isWap = isWap;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getConferenceOrderId() {
        return conferenceOrderId;
    }

    public void setConferenceOrderId(String conferenceOrderId) {
        this.conferenceOrderId = conferenceOrderId;
    }

    public Double getBalance() {
        return balance;
    }

    /**
     * No check ties balance and pointAmount to amount; for example amount 100 with balance 30 and
     * pointAmount 20 is stored as is, as is any combination that does not add up.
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

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Boolean getMultiPay() {
        return multiPay;
    }

    public void setMultiPay(Boolean multiPay) {
        this.multiPay = multiPay;
    }
}
