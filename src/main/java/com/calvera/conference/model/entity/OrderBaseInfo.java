/*
 * Holds the common payment details of an order: total amount, balance and point portions, channel,
 * multi-pay flag, timestamps and a remark. The channel constants name single sources, balance and
 * point mixes, and third-party channels combined with balance or points. All accessors only store
 * and return fields, so no channel or amount rule is applied here.
 */
package com.calvera.conference.model.entity;

import java.util.Date;

/**
 * @Description 支付基本信息
 */
public class OrderBaseInfo {
    /**
     * 余额支付
     */
    public static final String PAY_CHANNEL_BALANCE = "balance";

    /**
     * 积分支付
     */
    public static final String PAY_CHANNEL_POINT = "point";

    /**
     * 余额+积分支付
     */
    public static final String PAY_CHANNEL_BALANCE_POINT = "balance_point";
    /**
     * 支付宝支付
     */
    public static final String PAY_CHANNEL_ALIPAY = "alipay";

    /**
     * 支付宝余额支付
     */
    public static final String PAY_CHANNEL_ALIPAY_BALANCE = "alipay_balance";

    /**
     * 支付宝积分支付
     */
    public static final String PAY_CHANNEL_ALIPAY_POINT = "alipay_point";

    /**
     * 支付宝余额+积分支付
     */
    public static final String PAY_CHANNEL_ALIPAY_BALANCE_POINT = "alipay_balance_point";

    /**
     * 微信支付
     */
    public static final String PAY_CHANNEL_WX = "wx";

    /**
     * 微信余额支付
     */
    public static final String PAY_CHANNEL_WX_BALANCE = "wx_balance";

    /**
     * 微信积分支付
     */
    public static final String PAY_CHANNEL_WX_POINT = "wx_point";

    /**
     * 微信余额+积分支付
     */
    public static final String PAY_CHANNEL_WX_BALANCE_POINT = "wx_balance_point";

    /**
     * Unlike the alipay and wx channels, the union pay channel has no balance or point variant
     * defined here.
     */
    public static final String PAY_CHANNEL_UNION_PAY = "china_union_pay";

    /**
     * Boxed flag that is null until set. Nothing here ties it to payChannel, even though the mixed
     * channel codes also describe combined payment.
     */
    public Boolean multiPay;

    /**
     * 余额抵用
     */
    public Double balance;

    /**
     * 积分金额
     */
    public Double pointAmount;

    /**
     * 支付总金额
     */
    public Double amount;

    /**
     * 支付渠道
     */
    public String payChannel;

    /**
     * 支付完成时间
     */
    public Date payFinishDate;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 备注
     */
    public String remark;

    /**
     * amount is not derived from balance and pointAmount. For example, after setBalance(30.0) and
     * setPointAmount(20.0), getAmount still returns null or its earlier value, so callers must set
     * the total themselves.
     */
    public Double getAmount() {
        return amount;
    }

    public Double getBalance() {
        return balance;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Boolean getMultiPay() {
        return multiPay;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public Date getPayFinishDate() {
        return payFinishDate;
    }

    public Double getPointAmount() {
        return pointAmount;
    }

    public String getRemark() {
        return remark;
    }


    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setMultiPay(Boolean multiPay) {
        this.multiPay = multiPay;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    public void setPointAmount(Double pointAmount) {
        this.pointAmount = pointAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
