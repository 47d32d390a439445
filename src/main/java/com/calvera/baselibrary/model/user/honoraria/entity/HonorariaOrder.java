/*
 * Holds one payment order as a mutable bean extending StringIdBaseEntity: a linked PaymentOrder
 * plus its id, three nested info objects for base data, payer and payee, and a String status. Five
 * STATUS_ constants give the status values. Every field is public and also has a plain getter and
 * setter, so callers can use either route. No method checks, derives or links values.
 */
package com.calvera.baselibrary.model.user.honoraria.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;

/**
 * 支付订单
 */
public class HonorariaOrder extends StringIdBaseEntity {

    /**
     * 未支付
     */
    public static final String STATUS_UNPAY = "un_pay";

    /**
     * 支付失败
     */
    public static final String STATUS_PAY_FAIL = "pay_fail";

    /**
     * 支付成功,转账中
     */
    public static final String STATUS_PAY_SUCCESS = "pay_success";

    /**
     * 转账成功
     */
    public static final String STATUS_TRANSFER_SUCCESS = "transfer_success";

    /**
     * 转账失败
     */
    public static final String STATUS_TRANSFER_FAIL = "transfer_fail";

    /**
     * 支付订单
     */
    public PaymentOrder paymentOrder;

    /**
     * 交易订单
     */
    public String paymentOrderId;

    /**
     * 基本信息
     */
    public OrderBaseInfo baseInfo;

    /**
     * 出款人信息
     */
    public OrderUserInfo userInfo;

    /**
     * 收款人信息
     */
    public OrderDoctorUserInfo doctorUserInfo;

    /**
     * 订单状态
     */
    public String status;

    public PaymentOrder getPaymentOrder() {
        return paymentOrder;
    }

    /**
     * Stores only the object reference. paymentOrderId is a separate field and is not updated
     * here, so a caller that links a PaymentOrder must also set the id if the two are to agree.
     */
    public void setPaymentOrder(PaymentOrder paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public OrderBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(OrderBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Returns the stored id as is. It can be filled while paymentOrder is still null, or the
     * reverse, since the two are set separately.
     */
    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public OrderUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(OrderUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public OrderDoctorUserInfo getDoctorUserInfo() {
        return doctorUserInfo;
    }

    public void setDoctorUserInfo(OrderDoctorUserInfo doctorUserInfo) {
        this.doctorUserInfo = doctorUserInfo;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Accepts any String, null included. Nothing here checks it against the STATUS_ constants; a
     * caller testing for a paid order compares it with STATUS_PAY_SUCCESS, whose value is
     * "pay_success".
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
