/*
 * Carries what paying a duplicate-check order needs: the order id, the payment channel and a flag
 * for web-page payment. PaperDuplicateCheckOrder.payBy3rd and payByBalance copy payChannel from
 * it.
 */
package com.calvera.paper.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class PayPaperDuplicateCheckOrderCommand extends BaseCommand {

    /**
     * A fixed serial version keeps serialized forms of this command readable while its fields stay
     * unchanged.
     */
    public static final long serialVersionUID = -8910227712478380873L;
    /**
     * 查重订单id
     */
    public String paperOrderId;

    /**
     * 支付渠道
     */
    public String payChannel;

    /**
     * 是否网页支付
     */
    public Boolean isWap;

    public Boolean getIsWap() {
        return isWap;
    }

    public String getPaperOrderId() {
        return paperOrderId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * isWap is a Boolean object, so it can be null as well as true or false, and readers of
     * getIsWap must allow for null.
     */
    public void setIsWap(Boolean wap) {
        isWap = wap;
    }

    public void setPaperOrderId(String paperOrderId) {
        this.paperOrderId = paperOrderId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
