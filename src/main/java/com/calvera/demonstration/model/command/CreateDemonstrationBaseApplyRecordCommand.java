/*
 * Gathers the data for an application in one BaseCommand subclass: the applying unit's id, the
 * base type, a unit description, and contact details made up of name, mobile, mail and weixin.
 * Every field is public and also has a getter and setter pair. None of these accessors check, trim
 * or default anything, so null or empty strings pass through unchanged.
 */
package com.calvera.demonstration.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.demonstration.model.entity.DemonstrationBaseApplyRecord;

/**
 * The baseType field is DemonstrationBaseApplyRecord.BaseType, so only that enum's constants, or
 * null, can be stored.
 */
public class CreateDemonstrationBaseApplyRecordCommand extends BaseCommand {
    /**
     * 申请单位id
     */
    public String unitId;

    /**
     * 申请类型
     */
    public DemonstrationBaseApplyRecord.BaseType baseType;

    /**
     * 申请单位简介
     */
    public String unitDescription;

    /**
     * 联系人
     */
    public String contactName;

    /**
     * 手机号码
     */
    public String mobile;

    /**
     * 邮箱地址
     */
    public String mail;

    /**
     * 微信
     */
    public String weixin;

    /**
     * The contact accessors come first and the unit accessors follow, and all of them simply read
     * or write the matching field.
     */
    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public DemonstrationBaseApplyRecord.BaseType getBaseType() {
        return baseType;
    }

    /**
     * Leaving this unset keeps baseType null, because nothing here supplies a default.
     */
    public void setBaseType(DemonstrationBaseApplyRecord.BaseType baseType) {
        this.baseType = baseType;
    }

    public String getUnitDescription() {
        return unitDescription;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }
}
