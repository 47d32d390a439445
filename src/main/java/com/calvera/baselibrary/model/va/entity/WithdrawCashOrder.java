/*
 * Holds one cash withdrawal on top of the base entity's string id: amount, pay channel, remark,
 * creation date and the status string. The getters only return the public fields; nothing is
 * validated or converted.
 */
package com.calvera.baselibrary.model.va.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 提现订单
 */
public class WithdrawCashOrder extends StringIdBaseEntity {

    public Double amount;
    public String payChannel;
    public String remark;
    public Date createDate;
    /**
     * 提现状态，如 "apply" "success" "fail"
     */
    public String userStatus;

    public Double getAmount() {
        return amount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getRemark() {
        return remark;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getUserStatus() {
        return userStatus;
    }
}
