/*
 * Describes one right that can be deducted from an order; the getters return the public fields as
 * they are, so a field set directly reads back the same through its getter.
 */
package com.calvera.cmpt.pay.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 可用于抵扣订单的权益
 */
public class RightsAndInterestsVO extends StringIdBaseEntity {

    /**
     * 权益名称
     */
    public String keyWord;

    /**
     * 权益说明
     */
    public String remark;

    /**
     * 权益类型：type_count 计次，其他不限次数
     */
    public String powerType;

    /**
     * 剩余次数
     */
    public int useCount;

    /**
     * 计费方式
     */
    public String chargingMethod;

    /**
     * 抵扣金额
     */
    public double discountAmount;

    public String getKeyWord() {
        return keyWord;
    }

    public String getRemark() {
        return remark;
    }

    public String getPowerType() {
        return powerType;
    }

    public int getUseCount() {
        return useCount;
    }

    public String getChargingMethod() {
        return chargingMethod;
    }

    /**
     * A plain double, so an unset amount reads as 0.0.
     */
    public double getDiscountAmount() {
        return discountAmount;
    }
}
