/*
 * Holds one lesson sale order as a mutable bean: base info, buyer info, the linked payment order,
 * that order's id, and a status string meant to be one of the five STATUS_ constants. Reading the
 * payment order through its getter first writes the lesson id from the base info onto it as its
 * domain id, so callers get an order tagged with its lesson.
 */
package com.calvera.baselibrary.model.knowledge.entity.trade;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;

/**
 * 课程销售订单
 *
 */
public class KBLessonSaleOrder extends StringIdBaseEntity {

    /**
     * Status before payment; the other constants cover payment success or failure and then
     * transfer success or failure. status is a plain string, so nothing in this class limits it to
     * these values.
     */
    public static final String STATUS_UNPAY = "un_pay";

    /**
     * 已支付;待转账
     */
    public static final String STATUS_PAY_SUCCESS = "pay_success";

    public static final String STATUS_PAY_FAIL = "pay_fail";

    /**
     * 已转账入账
     */
    public static final String STATUS_TRANSFER_SUCCESS = "transfer_success";

    public static final String STATUS_TRANSFER_FAIL = "transfer_fail";

    /**
     * 基本信息
     */
    public KBLessonSaleOrderBaseInfo baseInfo;

    /**
     * 购买人信息
     */
    public KBLessonSaleOrderBuyerInfo buyerInfo;

    /**
     * 支付订单（获取时会把课程id写入domainId）
     */
    public PaymentOrder paymentOrder;

    /**
     * 支付订单id
     */
    public String paymentOrderId;

    /**
     * 订单状态
     */
    public String status;

    public KBLessonSaleOrderBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(KBLessonSaleOrderBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public KBLessonSaleOrderBuyerInfo getBuyerInfo() {
        return buyerInfo;
    }

    public void setBuyerInfo(KBLessonSaleOrderBuyerInfo buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    /**
     * Writes the lesson id into the held PaymentOrder on every call, changing that object itself,
     * so the order returned carries the lesson id even if it was stored without one.
     */
    public PaymentOrder getPaymentOrder() {
        try {
            // Any exception in this chain, such as a null payment order, base info or lesson, is
            // caught and ignored, and the order is returned as it is, which may be null.
            this.paymentOrder.setDomainId(this.getBaseInfo().getLesson().getId());
        } catch (Exception ignored) {
        }
        return paymentOrder;
    }

    public void setPaymentOrder(PaymentOrder paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
