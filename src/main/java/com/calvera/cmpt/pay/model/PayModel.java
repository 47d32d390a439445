/*
 * Holds the fixed details of one payment: order id and type, pay URL, channel, an h5Mode flag, the
 * amount and a balance-details id. The constructor sets all seven values and the getters read them
 * back, though the public fields can still be reassigned.
 */
package com.calvera.cmpt.pay.model;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PayModel {
    public String orderId;

    public String orderType;

    /**
     * The null initializer is always overwritten by the constructor, so this holds whatever was
     * passed in, including null.
     */
    public String payUrl = null;

    public String channel;

    public boolean h5Mode;

    public double amount;

    public String balanceDetailsId;

    public PayModel(String orderId, String orderType, String payUrl, String channel, boolean h5Mode, double amount, String balanceDetailsId) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.payUrl = payUrl;
        this.channel = channel;
        this.h5Mode = h5Mode;
        this.amount = amount;
        this.balanceDetailsId = balanceDetailsId;
    }

    public boolean isH5Mode() {
        return h5Mode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getChannel() {
        return channel;
    }

    public double getAmount() {
        return amount;
    }

    public String getBalanceDetailsId() {
        return balanceDetailsId;
    }

}
