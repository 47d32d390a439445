/*
 * Holds one payment order identifier for confirming the payment result of a lesson sale, readable
 * directly as a public field or through the getter and setter.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 确认支付知识库课程销售支付结果命令
 *
 */

public class ConfirmPayKBLessonSaleOrderResultCommand extends BaseCommand {
    /**
     * 支付单标识
     */
    public String paymentOrderId;

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

}
