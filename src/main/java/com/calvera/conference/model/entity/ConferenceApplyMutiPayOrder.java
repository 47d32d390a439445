/*
 * Extends ConferenceApplyOrder with two trade ids, one for the point-paid part and one for the
 * account-paid part of one mixed-payment order.
 */
package com.calvera.conference.model.entity;

/**
 * 混合支付实体
 *
 */
public class ConferenceApplyMutiPayOrder extends ConferenceApplyOrder {

    /**
     * Java serialization compares this value when the class is serializable; changing it makes
     * forms written with the old value fail to load.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 积分支付标识
     */
    public String pointTradeId;

    /**
     * 账户支付标识
     */
    public String accountTradeId;

    public String getAccountTradeId() {
        return accountTradeId;
    }

    public String getPointTradeId() {
        return pointTradeId;
    }

    public void setAccountTradeId(String accountTradeId) {
        this.accountTradeId = accountTradeId;
    }

    public void setPointTradeId(String pointTradeId) {
        this.pointTradeId = pointTradeId;
    }
}
