/*
 * Describes one level: its name, owning unit name, expiry date, the name and URL of an agreement,
 * and a mobile number. It only holds data on StringIdBaseEntity; every accessor reads or writes
 * its public field, with no check on the URL, number or date.
 */
package com.calvera.vip.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 重要人员等级
 */
public class ImportantPersonLevelVO extends StringIdBaseEntity {
    /**
     * 等级名
     */
    public String name;
    /**
     * 所属单位名
     */
    public String unitName;
    /**
     * 到期时间
     */
    public Date validUntilDate;
    /**
     * 协议名称
     */
    public String protocolName;
    /**
     * 协议Url
     */
    public String protocolUrl;
    /**
     * 手机号
     */
    public String mobile;
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getUnitName() {
        return unitName;
    }
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
    /**
     * Returns the stored Date itself and null until set, so callers comparing it with the current
     * time must handle null.
     */
    public Date getValidUntilDate() {
        return validUntilDate;
    }
    public void setValidUntilDate(Date validUntilDate) {
        this.validUntilDate = validUntilDate;
    }
    public String getProtocolName() {
        return protocolName;
    }
    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }
    public String getProtocolUrl() {
        return protocolUrl;
    }
    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
