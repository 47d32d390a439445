/*
 * Holds query criteria for pay-type rules. businessType and payChannel mirror the PayTypeRule
 * fields of the same name, and clientKey adds a client identifier that the entity does not carry.
 */
package com.calvera.baselibrary.model.operating.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class PayTypeRuleQO extends BaseQO<String> {


    /**
     * 业务类型
     */
    public String businessType;

    /**
     * 支付渠道
     */
    public String payChannel;

    /**
     * 客户端标识
     */
    public String clientKey;



    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * This is a plain string stored without checks; it is null when unset.
     */
    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }



    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
