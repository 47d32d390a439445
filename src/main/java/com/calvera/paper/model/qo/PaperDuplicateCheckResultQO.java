/*
 * Query object that names the order whose check result is wanted.
 */
package com.calvera.paper.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 论文查重结果qo
 */
public class PaperDuplicateCheckResultQO extends BaseQO<String> {
    /**
     * 订单id
     */
    public String orderId;

    /**
     * Sets the order the query asks about.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
