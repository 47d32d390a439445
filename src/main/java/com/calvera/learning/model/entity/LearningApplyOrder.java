/*
 * Order created from a course application. It links back to its LearningApplyRecord and references
 * a payment both by ID and as a PaymentOrder object. It reuses the conference module's user and
 * order detail types. status takes the five constants declared here, which cover the payment
 * outcome and then the transfer outcome.
 */
package com.calvera.learning.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.conference.model.entity.OrderBaseInfo;
import com.calvera.conference.model.entity.OrderUserInfo;

/**
 * 报名订单
 */
public class LearningApplyOrder extends StringIdBaseEntity {
    /**
     * LearningApplyRecord holds a learningApplyOrder field, so the two entities point at each
     * other; setting one side does not set the other.
     */
    public LearningApplyRecord applyRecord;

    /**
     * 支付订单ID
     */
    public String paymentOrderId;
    /**
     * The full payment object is held beside its ID in paymentOrderId, and either can be set
     * without the other.
     */
    public PaymentOrder paymentOrder;

    public String remark;

    /**
     * 状态：un_pay-未支付、pay_success-支付成功、pay_fail-支付失败、transfer_success-已分账，transfer_fail-分账失败
     */
    public String status;
    /**
     * The value un_pay is the same string as Learning.UN_PAY; payment values come first, then the
     * transfer values below.
     */
    public static final String STATUS_UNPAY = "un_pay";
    public static final String STATUS_PAY_SUCCESS = "pay_success";
    public static final String STATUS_PAY_FAIL = "pay_fail";
    /**
     * The transfer values follow the payment values; the field comment lists all five.
     */
    public static final String STATUS_TRANSFER_SUCCESS = "transfer_success";
    public static final String STATUS_TRANSFER_FAIL = "transfer_fail";

    /**
     * 用户信息
     */
    public OrderUserInfo userInfo;

    /**
     * Order details reuse the conference module's OrderBaseInfo type.
     */
    public OrderBaseInfo baseInfo;

    public LearningApplyRecord getApplyRecord() {
        return applyRecord;
    }

    public OrderBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public PaymentOrder getPaymentOrder() {
        return paymentOrder;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public OrderUserInfo getUserInfo() {
        return userInfo;
    }

    public void setApplyRecord(LearningApplyRecord applyRecord) {
        this.applyRecord = applyRecord;
    }

    public void setBaseInfo(OrderBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setPaymentOrder(PaymentOrder paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserInfo(OrderUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
