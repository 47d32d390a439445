/*
 * Asks for an existing offline exam order to be paid through the named channel. It carries only
 * the order id and the channel string, with pass-through accessors and no checks on either.
 */
package com.calvera.exam.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
* 支付线下考试订单命令
 *
*/
public class PayOfflineExamOrderCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 支付渠道
     */
    public String payChannel;

    /**
     * 线下考试订单id
     */
    public String offlineExamOrderId;

    public String getOfflineExamOrderId() {
        return offlineExamOrderId;
    }

    public void setOfflineExamOrderId(String offlineExamOrderId) {
        this.offlineExamOrderId = offlineExamOrderId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
