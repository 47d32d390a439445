/*
 * Request body for paying an order with a selected rights item: the order id, the pay channel, a
 * balance type and the rights id. RightsAndInterestsPayBindingImpl fills all four from the host
 * fragment's view model and posts the body to the order pay endpoint.
 */
package com.calvera.cmpt.pay.model.cmd;

import androidx.annotation.RestrictTo;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 专家权益支付请求参数
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class RightsAndInterestsPayCommand extends BaseCommand {
    public String businessOrderId; // 订单id

    public String payChannel; // 支付渠道

    /**
     * Filled from the view model's balanceType like its neighbours; whatever the view model holds,
     * null included, is sent as is.
     */
    public String balanceType;

    public String balanceDetailsId; // 专家权益id

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getBalanceDetailsId() {
        return balanceDetailsId;
    }

    public void setBalanceDetailsId(String balanceDetailsId) {
        this.balanceDetailsId = balanceDetailsId;
    }
}
