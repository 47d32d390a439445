/*
 * Command object naming a lesson sale order to pay and the payment channel as a free string;
 * nothing here limits the channel to a set of values or checks the order id.
 */
package com.calvera.baselibrary.model.knowledge.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

public class PayKBLessonSaleOrderCommand extends BaseCommand {

    /**
     * 支付方式
     */
    public String payChannel;
    /**
     * 订单id
     */
    public String lessonSaleOrderId;

    public String getLessonSaleOrderId() {
        return lessonSaleOrderId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setLessonSaleOrderId(String lessonSaleOrderId) {
        this.lessonSaleOrderId = lessonSaleOrderId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
