/*
 * Plain data holder with three parallel groups of settings, named by the point, balance and cash
 * prefixes. Each group has a Boolean switch, a String limit and a Double value, and the point
 * group alone also carries a rate. Accessors only read or write the public fields, so nothing is
 * validated, defaulted or derived here.
 */
package com.calvera.conference.model.entity;

public class ConferenceCreditInfo {
    /**
     * This is a Boolean wrapper, so null means unset and differs from false. Using a null value in
     * an if test unboxes it and throws NullPointerException, while Boolean.TRUE.equals(value)
     * returns false instead.
     */
    public Boolean credit_point_pay;
    /**
     * The limit is kept as a String rather than a number, so parsing it, and handling non-numeric
     * or empty text, falls to whoever reads this field.
     */
    public String credit_point_limit;
    /**
     * Only the point group has a rate, and nothing here computes credit_point_value from it. Both
     * are stored exactly as set and are null until then.
     */
    public Double credit_rate;
    public Double credit_point_value;

    public Boolean credit_balance_pay;
    public String credit_balance_limit;
    public Double credit_balance_value;

    public Boolean credit_cash_pay;
    public String credit_cash_limit;
    public Double credit_cash_value;

    /**
     * Returns the wrapper as stored, which can be null.
     */
    public Boolean getCredit_point_pay() {
        return credit_point_pay;
    }

    public void setCredit_point_pay(Boolean credit_point_pay) {
        this.credit_point_pay = credit_point_pay;
    }

    public String getCredit_point_limit() {
        return credit_point_limit;
    }

    public void setCredit_point_limit(String credit_point_limit) {
        this.credit_point_limit = credit_point_limit;
    }

    public Double getCredit_rate() {
        return credit_rate;
    }

    public void setCredit_rate(Double credit_rate) {
        this.credit_rate = credit_rate;
    }

    public Double getCredit_point_value() {
        return credit_point_value;
    }

    public void setCredit_point_value(Double credit_point_value) {
        this.credit_point_value = credit_point_value;
    }

    public Boolean getCredit_balance_pay() {
        return credit_balance_pay;
    }

    public void setCredit_balance_pay(Boolean credit_balance_pay) {
        this.credit_balance_pay = credit_balance_pay;
    }

    public String getCredit_balance_limit() {
        return credit_balance_limit;
    }

    public void setCredit_balance_limit(String credit_balance_limit) {
        this.credit_balance_limit = credit_balance_limit;
    }

    public Double getCredit_balance_value() {
        return credit_balance_value;
    }

    public void setCredit_balance_value(Double credit_balance_value) {
        this.credit_balance_value = credit_balance_value;
    }

    public Boolean getCredit_cash_pay() {
        return credit_cash_pay;
    }

    public void setCredit_cash_pay(Boolean credit_cash_pay) {
        this.credit_cash_pay = credit_cash_pay;
    }

    public String getCredit_cash_limit() {
        return credit_cash_limit;
    }

    public void setCredit_cash_limit(String credit_cash_limit) {
        this.credit_cash_limit = credit_cash_limit;
    }

    public Double getCredit_cash_value() {
        return credit_cash_value;
    }

    public void setCredit_cash_value(Double credit_cash_value) {
        this.credit_cash_value = credit_cash_value;
    }

}
