/*
 * Carries the inputs for creating an honoraria order on top of BaseCommand: userId, targetUserId,
 * an amount and a free-text wish. No checks are made, so a null or non-positive amount, or a
 * userId equal to targetUserId, passes through unchanged.
 */
package com.calvera.baselibrary.model.user.honoraria.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 打赏订单命令
 */
public class CreateHonorariaOrderCommand extends BaseCommand {
    public String userId;

    /**
     * Being a Double wrapper, this can be null, and unboxing it into a double then throws
     * NullPointerException.
     */
    public Double amount;

    public String targetUserId;

    public String wish;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getWish() {
        return wish;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
