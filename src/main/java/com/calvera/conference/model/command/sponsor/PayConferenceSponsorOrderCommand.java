/*
 * Asks to pay an existing sponsorship order: the order id, a payment channel name as a string and
 * a Boolean mobile-web flag, each with plain accessors.
 */
package com.calvera.conference.model.command.sponsor;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 支付会议赞助订单命令
 */
public class PayConferenceSponsorOrderCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 会议赞助订单id
     */
    public String sponsorOrderId;

    /**
     * 支付渠道 PayChannel 枚举
     */
    public String payChannel;

    /**
     * 是否是移动网页支付
     */
    public Boolean isWap;

    public Boolean getIsWap() {
        return isWap;
    }

    /**
     * isWap has no default, so it reads null until set; unboxing that null into a boolean would
     * throw NullPointerException.
     */
    public void setIsWap(Boolean isWap) {
        this.isWap = isWap;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getSponsorOrderId() {
        return sponsorOrderId;
    }

    public void setSponsorOrderId(String sponsorOrderId) {
        this.sponsorOrderId = sponsorOrderId;
    }
}
