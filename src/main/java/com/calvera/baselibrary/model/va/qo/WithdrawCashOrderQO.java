/*
 * Adds a user id filter and a creation-date ordering value to the base query; both are boxed and
 * stay null until set.
 */
package com.calvera.baselibrary.model.va.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 提现订单查询
 */
public class WithdrawCashOrderQO extends BaseQO<String> {

    public String userId;
    public Integer orderByCreateDate;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }
}
