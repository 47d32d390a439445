/*
 * Carries the fee settings for the online part and the offline part of a conference order.
 * create() gives a blank model, and a caller then chains hasOnline, hasOffline, online and
 * offline. Each of these writes its fields and returns the same instance, so the calls can run in
 * any order on one object. The getters only read fields back and compute nothing.
 */
package com.calvera.conference.ui.model;

/**
 * 会议价格模型
 *
 */
public class ConferencePriceModel {

    /**
     * 是否有线上费用 线上订单 费用相关的数据
     */
    public boolean hasOnline;

    public double onlineCNYFee;

    public double onlineIntegralFee;

    public boolean onlinePlus;

    public double onlineServiceFee;

    /**
     * 是否有线下费用，线下订单 费用相关的数据
     */
    public boolean hasOffline;

    public double offlineCNYFee;

    public double offlineIntegralFee;

    public boolean offlinePlus;

    public double offlineServiceFee;

    public boolean offlinePay;

    /**
     * Every fee starts at -1 and the has and plus flags start at false, so a fee never passed to
     * online or offline reads as -1 rather than 0; offlinePay alone starts true.
     */
    public static ConferencePriceModel create(){
        ConferencePriceModel model = new ConferencePriceModel();
        model.hasOnline = false;
        model.onlineCNYFee = -1;
        model.onlineIntegralFee = -1;
        model.onlinePlus = false;
        model.onlineServiceFee = -1;

        model.hasOffline = false;
        model.offlineCNYFee = -1;
        model.offlineIntegralFee = -1;
        model.offlinePlus = false;
        model.offlineServiceFee = -1;

        model.offlinePay = true;
        return model;
    }

    public double getOfflineCNYFee() {
        return offlineCNYFee;
    }

    public double getOfflineIntegralFee() {
        return offlineIntegralFee;
    }

    public double getOfflineServiceFee() {
        return offlineServiceFee;
    }

    public double getOnlineCNYFee() {
        return onlineCNYFee;
    }

    public double getOnlineIntegralFee() {
        return onlineIntegralFee;
    }

    public double getOnlineServiceFee() {
        return onlineServiceFee;
    }

    /**
     * Setting a has flag leaves that side's fees untouched; for example, hasOnline(true) on a
     * fresh model still reports getOnlineCNYFee() as -1 until online(...) is called.
     */
    public ConferencePriceModel hasOffline(boolean hasOffline) {
        this.hasOffline = hasOffline;
        return this;
    }

    public ConferencePriceModel hasOnline(boolean hasOnline) {
        this.hasOnline = hasOnline;
        return this;
    }

    public boolean isHasOffline() {
        return hasOffline;
    }

    public boolean isHasOnline() {
        return hasOnline;
    }

    public boolean isOfflinePay() {
        return offlinePay;
    }

    public boolean isOfflinePlus() {
        return offlinePlus;
    }

    public boolean isOnlinePlus() {
        return onlinePlus;
    }

    /**
     * Overwrites all five offline values at once, offlinePay included, so a caller must pass true
     * again to keep that default.
     */
    public ConferencePriceModel offline(double offlineCNYFee, double offlineIntegralFee,
                              boolean offlinePlus, double offlineServiceFee,
                              boolean offlinePay) {
        this.offlineCNYFee = offlineCNYFee;
        this.offlineIntegralFee = offlineIntegralFee;
        this.offlinePlus = offlinePlus;
        this.offlineServiceFee = offlineServiceFee;

        this.offlinePay = offlinePay;

        return this;
    }

    public ConferencePriceModel online(double onlineCNYFee, double onlineIntegralFee,
                             boolean onlinePlus, double onlineServiceFee) {
        this.onlineCNYFee = onlineCNYFee;
        this.onlineIntegralFee = onlineIntegralFee;
        this.onlinePlus = onlinePlus;
        this.onlineServiceFee = onlineServiceFee;

        return this;
    }
}
