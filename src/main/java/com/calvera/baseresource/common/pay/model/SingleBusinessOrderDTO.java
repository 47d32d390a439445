/*
 * Describes one business order for payment: its ids, type, remark, domain, money and point prices,
 * the pay URL, the channel flags and the balance and point alerts. createByPaymentOrder fills the
 * values a PaymentOrder supplies, and the caller sets the rest through setters or the public
 * fields before the object is used.
 */
package com.calvera.baseresource.common.pay.model;

import com.calvera.baselibrary.model.va.entity.PaymentOrder;

/**
 * 通用订单支付DTO，每一个业务订单
 * 由{@link PaymentOrder} 转换而来。
 */
public class SingleBusinessOrderDTO {

    /**
     * 业务订单 ID
     */
    public String businessOrderId;

    /**
     * 会议业务类型
     */
    public String conferenceBusinessType;

    /**
     * 业务订单类型
     */
    public String businessOrderType;

    /**
     * 业务订单备注
     */
    public String remark;

    /**
     * 支付地址
     */
    public String payUrl;

    /**
     * 该笔订单的金额
     */
    public Double amount;

    /**
     * 该笔订单的积分价格
     */
    public Double pointAmount;

    /**
     * 支付方式
     */
    public PayChannelDTO payChannelDTO;

    /**
     * 余额提示
     */
    public PayAlertDTO balanceAlert;

    /**
     * 积分提示
     */
    public PayAlertDTO pointAlert;

    /**
     * 机构 id
     */
    public String domainId;

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public String getBusinessOrderType() {
        return businessOrderType;
    }


    public String getConferenceBusinessType() {
        return conferenceBusinessType;
    }

    public void setConferenceBusinessType(String conferenceBusinessType) {
        this.conferenceBusinessType = conferenceBusinessType;
    }

    public void setBusinessOrderType(String businessOrderType) {
        this.businessOrderType = businessOrderType;
    }

    /**
     * Returns the held flag object itself, so changing a flag on the result changes this order's
     * channels.
     */
    public PayChannelDTO getPayChannelDTO() {
        return payChannelDTO;
    }

    public void setPayChannelDTO(PayChannelDTO payChannelDTO) {
        this.payChannelDTO = payChannelDTO;
    }

    /**
     * Balance and point prompts are separate PayAlertDTO objects, each with its own msg and
     * multiMsg text.
     */
    public PayAlertDTO getBalanceAlert() {
        return balanceAlert;
    }

    public void setBalanceAlert(PayAlertDTO balanceAlert) {
        this.balanceAlert = balanceAlert;
    }

    public PayAlertDTO getPointAlert() {
        return pointAlert;
    }

    public void setPointAlert(PayAlertDTO pointAlert) {
        this.pointAlert = pointAlert;
    }

    /**
     * Leaves every field null.
     */
    public SingleBusinessOrderDTO() {
    }

    /**
     * Copies amount, pointAmount, remark, businessOrderId, businessOrderType and domainId;
     * conferenceBusinessType, payUrl, payChannelDTO, balanceAlert and pointAlert stay null until
     * set separately. A null paymentOrder throws NullPointerException on the first getter call.
     */
    public static SingleBusinessOrderDTO createByPaymentOrder(PaymentOrder paymentOrder) {
        SingleBusinessOrderDTO singleBusinessOrderDTO = new SingleBusinessOrderDTO();

        singleBusinessOrderDTO.setAmount(paymentOrder.getAmount());
        singleBusinessOrderDTO.setPointAmount(paymentOrder.getPointAmount());

        singleBusinessOrderDTO.setRemark(paymentOrder.getRemark());

        singleBusinessOrderDTO.setBusinessOrderId(paymentOrder.getBusinessOrderId());
        singleBusinessOrderDTO.setBusinessOrderType(paymentOrder.getBusinessOrderType());

        singleBusinessOrderDTO.setDomainId(paymentOrder.getDomainId());

        return singleBusinessOrderDTO;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    /**
     * Money price of the order; it is boxed, so it stays null when never set, and unboxing it in
     * arithmetic then throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Kept apart from amount so an order can carry both a money price and a point price; also null
     * until set.
     */
    public Double getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(Double pointAmount) {
        this.pointAmount = pointAmount;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }
}
