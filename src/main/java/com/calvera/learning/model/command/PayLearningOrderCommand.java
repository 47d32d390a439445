/*
 * Request payload for paying a course order: the order's ID and the payment channel as a free
 * string, with no channel values defined or checked in this class.
 */
package com.calvera.learning.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 支付课程订单
 */
public class PayLearningOrderCommand extends BaseCommand {
    /**
     * 订单ID
     */
    public String learningOrderId;

    /**
     * 支付渠道
     */
    public String payChannel;

    public String getLearningOrderId() {
        return learningOrderId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setLearningOrderId(String learningOrderId) {
        this.learningOrderId = learningOrderId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
