/*
 * Plain data holder with three parallel groups of settings, named by the live_point, live_balance
 * and live_cash prefixes. Each group has a Boolean switch, a String limit and a Double value, and
 * the point group also has live_rate. All fields are public and their accessors only read or write
 * them, so no limit is parsed and no value is derived.
 */
package com.calvera.conference.model.entity;

public class ConferenceLiveInfo {
    /**
     * This is a Boolean wrapper: null means unset and differs from false. An if test on a null
     * value unboxes it and throws NullPointerException.
     */
    public Boolean live_point_pay;
    /**
     * Kept as text, so turning it into a number, and deciding what an empty or non-numeric value
     * means, is up to the reader.
     */
    public String live_point_limit;
    /**
     * Stored independently of live_point_value, and nothing in this class multiplies or otherwise
     * combines them.
     */
    public Double live_rate;
    public Double live_point_value;

    public Boolean live_balance_pay;
    public String live_balance_limit;
    public Double live_balance_value;

    public Boolean live_cash_pay;
    public String live_cash_limit;
    public Double live_cash_value;

    public Boolean getLive_point_pay() {
        return live_point_pay;
    }

    public void setLive_point_pay(Boolean live_point_pay) {
        this.live_point_pay = live_point_pay;
    }

    public String getLive_point_limit() {
        return live_point_limit;
    }

    public void setLive_point_limit(String live_point_limit) {
        this.live_point_limit = live_point_limit;
    }

    public Double getLive_rate() {
        return live_rate;
    }

    public void setLive_rate(Double live_rate) {
        this.live_rate = live_rate;
    }

    public Double getLive_point_value() {
        return live_point_value;
    }

    public void setLive_point_value(Double live_point_value) {
        this.live_point_value = live_point_value;
    }

    public Boolean getLive_balance_pay() {
        return live_balance_pay;
    }

    public void setLive_balance_pay(Boolean live_balance_pay) {
        this.live_balance_pay = live_balance_pay;
    }

    public String getLive_balance_limit() {
        return live_balance_limit;
    }

    public void setLive_balance_limit(String live_balance_limit) {
        this.live_balance_limit = live_balance_limit;
    }

    public Double getLive_balance_value() {
        return live_balance_value;
    }

    public void setLive_balance_value(Double live_balance_value) {
        this.live_balance_value = live_balance_value;
    }

    public Boolean getLive_cash_pay() {
        return live_cash_pay;
    }

    public void setLive_cash_pay(Boolean live_cash_pay) {
        this.live_cash_pay = live_cash_pay;
    }

    public String getLive_cash_limit() {
        return live_cash_limit;
    }

    public void setLive_cash_limit(String live_cash_limit) {
        this.live_cash_limit = live_cash_limit;
    }

    public Double getLive_cash_value() {
        return live_cash_value;
    }

    public void setLive_cash_value(Double live_cash_value) {
        this.live_cash_value = live_cash_value;
    }
}
