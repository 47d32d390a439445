/*
 * Request object with three string fields: a business order id, a flag for mobile-terminal support
 * and a payment channel. The accessors only read and assign the public fields, so nothing is
 * checked or defaulted here.
 */
package com.calvera.evvevan.xuzhou.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class EvveVanPaymentSlipQO extends BaseQO<String>{

    public String businessOrderId;
    /**
     * Kept as a string, so how the flag is encoded is left to whoever fills it.
     */
    public String isWap;//	是否支持手机端
    public String payChannel;//	支付渠道

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public String getIsWap() {
        return isWap;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public void setIsWap(String isWap) {
        this.isWap = isWap;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }


}
