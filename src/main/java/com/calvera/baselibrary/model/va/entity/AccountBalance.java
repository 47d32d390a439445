/*
 * Holds the balance figures of one account as three separate boxed Double values: total, available
 * and frozen.
 */
package com.calvera.baselibrary.model.va.entity;

public class AccountBalance {

    /**
     * 总额
     */
    public Double totalAmount;

    /**
     * 可用额度
     */
    public Double avaiableAmount;

    /**
     * 已冻结额度
     */
    public Double frozenAmount;

    public Double getAvaiableAmount() {
        return avaiableAmount;
    }

    public Double getFrozenAmount() {
        return frozenAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * The three amounts are stored independently. No code here keeps totalAmount equal to
     * avaiableAmount plus frozenAmount, so an update that moves money between them must set every
     * affected field.
     */
    public void setAvaiableAmount(Double avaiableAmount) {
        this.avaiableAmount = avaiableAmount;
    }

    public void setFrozenAmount(Double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
