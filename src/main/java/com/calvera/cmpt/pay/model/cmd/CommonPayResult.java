/*
 * Response of a pay request: the payment order that carries the channel parameters, and that
 * order's id, on top of the string-id base entity.
 */
package com.calvera.cmpt.pay.model.cmd;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;

public class CommonPayResult extends StringIdBaseEntity {
    public PaymentOrder paymentOrder;//支付渠道参数
    /**
     * Stored apart from paymentOrder; the class does not keep the two in step.
     */
    public String paymentOrderId;//支付订单id

    public PaymentOrder getPaymentOrder() {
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
}
