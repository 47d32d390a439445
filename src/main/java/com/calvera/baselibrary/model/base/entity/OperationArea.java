/*
 * OperationArea links an operator, identified by a user id string, to one area it manages.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 运营商管理的区域
 */
public class OperationArea extends StringIdBaseEntity {

    /**
     * 运营商id
     */
    public String operationMerchantUserId;
    /**
     * 区域
     */
    public Area area;

    /**
     * The area is held by reference, and the operator is stored only as an id, not as an object.
     */
    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public String getOperationMerchantUserId() {
        return operationMerchantUserId;
    }

    public void setOperationMerchantUserId(String operationMerchantUserId) {
        this.operationMerchantUserId = operationMerchantUserId;
    }
}
