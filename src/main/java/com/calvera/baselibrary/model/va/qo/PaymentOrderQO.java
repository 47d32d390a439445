/*
 * Filters payment orders by the business they belong to: the owning organisation id, the business
 * order id and the business order type. Each setter only assigns its field, and unset filters stay
 * null.
 */
package com.calvera.baselibrary.model.va.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 支付订单 Query Object。
 */
public class PaymentOrderQO extends BaseQO<String> {

    /**
     * 业务所属机构 id
     */
    public String domainId;

    /**
     * 业务订单 id
     */
    public String domainOrderId;

    /**
     * 业务订单类型
     */
    public String domainType;

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setDomainOrderId(String domainOrderId) {
        this.domainOrderId = domainOrderId;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }
}
