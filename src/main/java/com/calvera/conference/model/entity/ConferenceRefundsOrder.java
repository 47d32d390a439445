/*
 * Holds one refund order for a conference application as a plain data object: public fields, each
 * with a getter and setter that read or write it directly, plus string constants for the refund
 * states. The order links to a PaymentOrder and to a ConferenceApplyOrder, and also stores a
 * paymentOrderId string in its own field, so the object and the id are set separately and nothing
 * here keeps them in step. No method validates or derives a value, so every amount, date and flag
 * stays null until a setter or a direct field write supplies it.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;

import java.util.Date;

/**
 * 退款订单
 */
public class ConferenceRefundsOrder extends OperatingAgencyDataEntity {
    /**
     * 申请退款
     */
    public static final String STATUS_UN_REFUNDS = "un_refunds";
    /**
     * 退款成功
     */
    public static final String STATUS_REFUNDS_SUCCESS = "refunds_success";
    /**
     * 退款失败
     */
    public static final String STATUS_REFUNDS_FAIL = "refunds_fail";
    /**
     * 退款取消
     */
    public static final String STATUS_REFUNDS_CANCEL = "refunds_cancel";
    /**
     * Public and static, but getSerialVersionUID below returns its own literal 1L instead of
     * reading this field, so a change to this value has to be repeated there.
     */
    public static final long serialVersionUID = 1L;
    /**
     * 金额
     */
    public Double amount;
    /**
     * 支付订单
     */
    public PaymentOrder paymentOrder;
    /**
     * 学分支付金额
     */
    public Double pointAmount;

    /**
     * 退款渠道
     */
    public String refundChannel;
    /**
     * 退款完成时间
     */
    public Date refundFinishDate;
    /**
     * 退款状态
     */
    public String status;

    /**
     * 我的申请
     */
    public ConferenceApplyOrder conferenceApplyOrder;
    /**
     * 备注
     */
    public String remark;

    /**
     * 是否显示
     */
    public Boolean show;
    /**
     * Setting paymentOrder does not fill this id, and setting this id does not load an order.
     */
    public String paymentOrderId;
    public Date createDate;
    public Date modifyDate;

    /**
     * Boxed Double, so a refund with no amount set returns null rather than 0.0, and callers that
     * unbox it need a null check first.
     */
    public Double getAmount() {
        return amount;
    }

    public ConferenceApplyOrder getConferenceApplyOrder() {
        return conferenceApplyOrder;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public PaymentOrder getPaymentOrder() {
        return paymentOrder;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public Double getPointAmount() {
        return pointAmount;
    }

    public String getRefundChannel() {
        return refundChannel;
    }

    public Date getRefundFinishDate() {
        return refundFinishDate;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the Boolean as stored, so a record whose visibility was never set yields null, not
     * false.
     */
    public Boolean getShow() {
        return show;
    }

    /**
     * setStatus stores any string, so the value read here is not limited to the four STATUS_
     * constants.
     */
    public String getStatus() {
        return status;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setConferenceApplyOrder(ConferenceApplyOrder conferenceApplyOrder) {
        this.conferenceApplyOrder = conferenceApplyOrder;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setPaymentOrder(PaymentOrder paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public void setPointAmount(Double pointAmount) {
        this.pointAmount = pointAmount;
    }

    public void setRefundChannel(String refundChannel) {
        this.refundChannel = refundChannel;
    }

    public void setRefundFinishDate(Date refundFinishDate) {
        this.refundFinishDate = refundFinishDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns a literal rather than the field above.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }
}
