/*
 * Records how an order was paid: the channel, the creation and payment-finish dates, the total
 * amount, the parts paid from balance and from points, and a remark. The PAY_CHANNEL_ constants
 * list five channel strings, balance, point and three others, and their balance and point values
 * match AcademiaApplyOrder's pay types.
 */
package com.calvera.academia.model.entity;

import java.util.Date;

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
     * 银联支付
     */
    public static final String PAY_CHANNEL_UNION_PAY = "china_union_pay";

    /**
     * wx
     */
    public static final String PAY_CHANNEL_WX = "wx";

    /**
     * alipay
     */
    public static final String PAY_CHANNEL_ALIPAY = "alipay";

    /**
     * 支付方式
     */
    public String payChannel;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 支付完成时间
     */
    public Date payFinishDate;

    /**
     * 总金额
     */
    public Double amount;

    /**
     * 余额金额
     */
    public Double balance;

    /**
     * 积分金额
     */
    public Double pointAmount;

    /**
     * 备注
     */
    public String remark;

    /**
     * amount, balance and pointAmount are stored independently as Double objects that may be null.
     * Nothing here derives one from the others or checks that balance plus pointAmount stays
     * within amount.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * payChannel accepts any string, not only the PAY_CHANNEL_ constants.
     */
    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * payFinishDate is null until a setter stores one, and that Date is kept by reference.
     */
    public Date getPayFinishDate() {
        return payFinishDate;
    }

    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(Double pointAmount) {
        this.pointAmount = pointAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
