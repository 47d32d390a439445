/*
 * MultiPayInfo holds settings for paying by points, balance and cash, together with a shared unit
 * rate. Each channel has a Boolean flag that allows it, a Double amount and a String limit. The
 * class does not extend the string-id base entity, so it carries no id of its own and acts as a
 * plain value object. It has no logic: every accessor reads or writes one public field.
 */
package com.calvera.baselibrary.model.base.entity;

/**
 * 多方式支付信息对象
 */
public class MultiPayInfo {
    //公共
    /*单价*/
    public Double rate;
    //积分
    public static final String LIMIT_MAX = "max";
    /**
     * LIMIT_MAX and LIMIT_MIN are the named limit strings. The three limit fields are plain
     * Strings, and nothing here restricts them to these two values.
     */
    public static final String LIMIT_MIN = "min";
    /*允许积分支付*/
    public Boolean point_pay;
    /*积分额度*/
    public Double point_value;
    /*积分限制*/
    public String point_limit;
    //余额
    /*允许余额支付*/
    public Boolean balance_pay;
    /*值*/
    public Double balance_value;
    /*余额限制*/
    public String balance_limit;
    //现金
    /*允许现金支付*/
    public Boolean cash_pay;
    /*现金额度*/
    public Double cash_value;
    /*现金限制*/
    public String cash_limit;

    /*允许积分支付*/
    public Boolean getPoint_pay() {
        // The flags are boxed Booleans and are null until set. Unboxing one straight into a
        // boolean condition then throws NullPointerException, so test against Boolean.TRUE
        // instead.
        return point_pay;
    }

    public void setPoint_pay(Boolean point_pay) {
        this.point_pay = point_pay;
    }

    public Double getPoint_value() {
        return point_value;
    }

    public void setPoint_value(Double point_value) {
        this.point_value = point_value;
    }

    public String getPoint_limit() {
        return point_limit;
    }

    public void setPoint_limit(String point_limit) {
        this.point_limit = point_limit;
    }

    /*允许余额支付*/
    public Boolean getBalance_pay() {
        return balance_pay;
    }

    public void setBalance_pay(Boolean balance_pay) {
        this.balance_pay = balance_pay;
    }

    /*值*/
    public Double getBalance_value() {
        return balance_value;
    }

    public void setBalance_value(Double balance_value) {
        this.balance_value = balance_value;
    }

    /*余额限制*/
    public String getBalance_limit() {
        return balance_limit;
    }

    public void setBalance_limit(String balance_limit) {
        this.balance_limit = balance_limit;
    }

    /*允许现金支付*/
    public Boolean getCash_pay() {
        return cash_pay;
    }

    public void setCash_pay(Boolean cash_pay) {
        this.cash_pay = cash_pay;
    }

    /*现金额度*/
    public Double getCash_value() {
        return cash_value;
    }

    public void setCash_value(Double cash_value) {
        this.cash_value = cash_value;
    }

    /*现金限制*/
    public String getCash_limit() {
        return cash_limit;
    }

    public void setCash_limit(String cash_limit) {
        this.cash_limit = cash_limit;
    }

    /**
     * The rate is shared by all three channels and is a nullable Double, like the per-channel
     * amounts.
     */
    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }
}
