/*
 * Payment order parameters for an exam sign-up: only productId, set through its setter.
 */
package com.calvera.evvevan.xuzhou.data.model.qo;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 考试报名缴费 下单参数
 */
public class ExamPaymentConf extends BaseCommand {

    /**
     * 缴费的产品(报名)id
     */
    public String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
