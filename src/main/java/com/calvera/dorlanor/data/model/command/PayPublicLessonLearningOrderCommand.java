/*
 * Carries what a request to pay a public lesson learning order needs: the order ID, the payment
 * channel and whether WAP payment is used.
 */
package com.calvera.dorlanor.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 支付(学习)公开课订单命令
 *
 */

public class PayPublicLessonLearningOrderCommand extends BaseCommand {
    /**
     * 序列版本号
     **/
    public static final long serialVersionUID = 1L;

    /***
     * 公开课学习订单ID
     */
    public String publicLearningOrderId;

    /**
     * 是否为WAP支付
     */
    public Boolean isWap;


    /**
     * 支付渠道
     */
    public String payChannel;
    /**
     * isWap is a Boolean object, so it stays null until set, and callers that unbox it must handle
     * that case.
     */
    public Boolean getIsWap() {
        return isWap;
    }

    public String getPayChannel(){
        return payChannel;
    }

    public String getPublicLearningOrderId() {
        return publicLearningOrderId;
    }

    public void setIsWap(Boolean isWap) {
        this.isWap = isWap;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPublicLearningOrderId(String publicLearningOrderId) {
        this.publicLearningOrderId = publicLearningOrderId;
    }
}
