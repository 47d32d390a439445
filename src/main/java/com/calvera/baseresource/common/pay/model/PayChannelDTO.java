/*
 * Holds one Boolean flag per payment channel (Alipay, WeChat, offline transfer, balance, points
 * and cash) and is attached to an order through SingleBusinessOrderDTO.payChannelDTO.
 */
package com.calvera.baseresource.common.pay.model;

/**
 * Each flag is a boxed Boolean that starts as null, so null means never set and differs from
 * false; unboxing an unset flag in a condition such as if (getCashPayChannel()) throws
 * NullPointerException, while Boolean.TRUE.equals(flag) treats it as off.
 */
public class PayChannelDTO {

    /**
     * 支付宝渠道
     */
    public Boolean alipayPayChannel;

    /**
     * 微信渠道
     */
    public Boolean wxPayChannel;

    /**
     * 线下转账渠道
     */
    public Boolean offlinePayChannel;

    /**
     * 余额渠道
     */
    public Boolean balancePayChannel;

    /**
     * 积分渠道
     */
    public Boolean pointPayChannel;

    /**
     * 现金支付渠道
     */
    public Boolean cashPayChannel;

    public Boolean getAlipayPayChannel() {
        return alipayPayChannel;
    }

    /**
     * The fields are public as well, so a flag can be changed without going through these setters.
     */
    public void setAlipayPayChannel(Boolean alipayPayChannel) {
        this.alipayPayChannel = alipayPayChannel;
    }

    public Boolean getWxPayChannel() {
        return wxPayChannel;
    }

    public void setWxPayChannel(Boolean wxPayChannel) {
        this.wxPayChannel = wxPayChannel;
    }

    public Boolean getOfflinePayChannel() {
        return offlinePayChannel;
    }

    public void setOfflinePayChannel(Boolean offlinePayChannel) {
        this.offlinePayChannel = offlinePayChannel;
    }

    public Boolean getBalancePayChannel() {
        return balancePayChannel;
    }

    public void setBalancePayChannel(Boolean balancePayChannel) {
        this.balancePayChannel = balancePayChannel;
    }

    public Boolean getPointPayChannel() {
        return pointPayChannel;
    }

    public void setPointPayChannel(Boolean pointPayChannel) {
        this.pointPayChannel = pointPayChannel;
    }

    public Boolean getCashPayChannel() {
        return cashPayChannel;
    }

    public void setCashPayChannel(Boolean cashPayChannel) {
        this.cashPayChannel = cashPayChannel;
    }
}
