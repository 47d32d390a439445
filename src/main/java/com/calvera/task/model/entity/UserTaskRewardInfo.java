/*
 * Reward amount and validity window of a task; the list shows only rewardValue.
 */
package com.calvera.task.model.entity;

import java.util.Date;

public class UserTaskRewardInfo {
    public Date rewardEffectiveDate;

    public Date rewardExpiredDate;

    /**
     * Shown as "奖励：" + value + "积分", so 10 prints as "10.0", and null prints as "null".
     */
    public Double rewardValue;

    public Date getRewardEffectiveDate() {
        return this.rewardEffectiveDate;
    }

    public Date getRewardExpiredDate() {
        return this.rewardExpiredDate;
    }

    public Double getRewardValue() {
        return this.rewardValue;
    }

    public void setRewardEffectiveDate(Date date) {
        this.rewardEffectiveDate = date;
    }

    public void setRewardExpiredDate(Date date) {
        this.rewardExpiredDate = date;
    }

    public void setRewardValue(Double d) {
        this.rewardValue = d;
    }

}
