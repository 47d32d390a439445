/*
 * Carries the payment side of an order: amount, point amount, the creation and payment-finish
 * times, the channel and a remark. The constants give the string values for payChannel, but
 * setPayChannel accepts any string, including ones not listed.
 */
package com.calvera.exam.model.entity;

import java.util.Date;

/**
 * 线下考试考生服务 订单基本信息
 *
 */
public class OrderBaseInfo {
    public static final String PAY_CHANNEL_ALIPAY = "alipay";
    public static final String PAY_CHANNEL_WX = "wx";
    public static final String PAY_CHANNEL_BALANCE = "balance";
    public static final String PAY_CHANNEL_POINT = "point";
    public static final String PAY_CHANNEL_UNION_PAY = "china_union_pay";

    /**
     * amount and pointAmount are separate boxed Doubles; neither is derived from the other, and
     * either may be null.
     */
    public Double amount;
    public Double pointAmount;
    public Date createDate;
    /**
     * Stays null until setPayFinishDate is called; this class never sets it.
     */
    public Date payFinishDate;
    public String payChannel;
    /**
     * 备注信息
     */
    public String remark;

    public Double getAmount() {
        return amount;
    }

    public Date getCreateDate() {
        return createDate;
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

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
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
