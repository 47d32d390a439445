/*
 * Holds the outcome of a conference application: a result code, amounts for money, points and
 * service fee, and two Boolean flags, all boxed and so nullable. The no-argument constructor
 * leaves offlinePay false and every other field null. The six-argument one overwrites every field
 * with whatever it is given, null included, so offlinePay can end up null.
 */
package com.calvera.conference.ui.model;

/**
 * 会议申请状态
 *
 */
public class ConferenceResultModel {

    /**
     * Four distinct compile-time int constants; result is the only integer field here that can
     * hold such a code.
     */
    public static final int TYPE_OFFLINE_INTEGRAL = 0x900004;

    public static final int TYPE_OFFLINE_RMB = 0x900003;

    public static final int TYPE_ONLINE_INTEGRAL = 0x900002;

    public static final int TYPE_ONLINE_RMB = 0x900001;

    /**
     * 线下缴费，是否已经支付
     */
    public Boolean offlinePay = false;

    public Integer result;

    /**
     * 需要支付的费用
     */
    public Double amount;

    /**
     * 需要支付的积分。
     */
    public Double integral;

    public Boolean add;

    /**
     * 需要支付的服务费用。
     */
    public Double serviceAmount;

    public ConferenceResultModel() {
    }

    public Boolean getAdd() {
        return add;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getIntegral() {
        return integral;
    }

    public Boolean getOfflinePay() {
        return offlinePay;
    }

    public Integer getResult() {
        return result;
    }

    public Double getServiceAmount() {
        return serviceAmount;
    }

    public ConferenceResultModel(Boolean offlinePay,
                                 Integer result,
                                 Double amount,
                                 Double integral,
                                 Boolean add,
                                 Double serviceAmount) {
        this.offlinePay = offlinePay;
        this.result = result;
        this.amount = amount;
        this.integral = integral;
        this.add = add;
        this.serviceAmount = serviceAmount;
    }
}
