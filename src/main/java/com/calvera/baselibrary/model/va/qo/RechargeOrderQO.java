/*
 * Adds a status string to the base query; the setter only assigns it.
 */
package com.calvera.baselibrary.model.va.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 充值订单查询
 */
public class RechargeOrderQO extends BaseQO<String> {

    public String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
