/*
 * One line item of a balance, with a use count, a name, a type, a remark, a creation date and the
 * id of its balance record, plus string constants for a limitless and a counted type and a display
 * label. It only holds data: fields are public and every accessor reads or writes its field with
 * no checks. It extends StringIdBaseEntity.
 */
package com.calvera.vip.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 权益余额明细
 */
public class ImportantPersonBalanceDetailVO extends StringIdBaseEntity {
    /**
     * 不限次数
     */
    public static final String TYPE_LIMITLESS = "type_limitless";
    /**
     * Display label that goes with TYPE_LIMITLESS; nothing in this class pairs the two or checks
     * which type field holds either constant.
     */
    public static final String TYPE_LIMITLESS_NAME = "不限次数";
    /**
     * 限制次数
     */
    public static final String TYPE_COUNT = "type_count";

    public String domainType;
    /**
     * 已使用次数
     */
    public Integer useCount;
    /**
     * 权益名
     */
    public String name;
    /**
     * 权益类型
     */
    public String powerType;

    /**
     * 备注
     */
    public String remark;

    public Date createDate;

    /**
     * Plain string link to a balance record; nothing here checks that it matches any
     * ImportantPersonBalanceVO id.
     */
    public String importantPersonBalanceId;

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getDomainType() {
        return domainType;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }

    public String getImportantPersonBalanceId() {
        return importantPersonBalanceId;
    }

    public void setImportantPersonBalanceId(String importantPersonBalanceId) {
        this.importantPersonBalanceId = importantPersonBalanceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPowerType() {
        return powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns null when no count was set, because the field is a boxed Integer; unboxing the
     * result straight into an int would then throw NullPointerException.
     */
    public Integer getUseCount() {
        return useCount;
    }

    public void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }
}
