/*
 * Describes a currency an account can hold, such as yuan or points. It keeps a name, a unit label,
 * an enabled flag, a rate against the yuan and a flag for whether it can be exchanged for other
 * currencies, all as plain fields with accessors.
 */
package com.calvera.baselibrary.model.va.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class Currency extends StringIdBaseEntity {
    /**
     * 币种名称
     */
    public String name;

    /**
     * 币种单位名称，如元、积分
     */
    public String unit;
    /**
     * 是否可用
     */
    public Boolean enable;

    /**
     * 当是积分时，与人民币的汇率，1人民币可兑换多少个本币
     */
    public Double exchangeOneYuan;
    /**
     * 该币种是否是可兑换其他币种的
     */
    public Boolean proxyCurrency;

    public Boolean getEnable() {
        return enable;
    }

    /**
     * A yuan amount times this rate gives units of this currency; for example, with 10.0, 5 yuan
     * gives 50 units. Nothing here applies the rate, and it is null until set, so any code
     * converting with it must handle null.
     */
    public Double getExchangeOneYuan() {
        return exchangeOneYuan;
    }

    public String getName() {
        return name;
    }

    public Boolean getProxyCurrency() {
        return proxyCurrency;
    }

    public String getUnit() {
        return unit;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setExchangeOneYuan(Double exchangeOneYuan) {
        this.exchangeOneYuan = exchangeOneYuan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProxyCurrency(Boolean proxyCurrency) {
        this.proxyCurrency = proxyCurrency;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
