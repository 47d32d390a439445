/*
 * Describes a demonstration base: its kind, the time it joined, contact and address details,
 * region ids, a description, the applying user, its linked Member and a reference to an
 * application by id. Its contact, address and region fields match those of
 * DemonstrationBaseApplyRecord, but its BaseType is a separate nested enum. Copying a kind from an
 * application therefore needs a conversion such as BaseType.valueOf(other.name()). All fields are
 * public, with pass-through accessors and no validation.
 */
package com.calvera.demonstration.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.user.entity.User;

import java.util.Date;

/**
 * 示范基地实体
 */
public class DemonstrationBase extends OperatingAgencyDataEntity {

    /**
     * Stored as a bare String id, while member and applier hold whole object references.
     */
    public String applyRecordId;

    /**
     * 基地信息
     */
    public BaseRecordInfo baseRecordInfo;

    /**
     * 性质
     * 基地、单位
     */
    public enum BaseType {
        /**
         * Constant names are used as written. BaseType.valueOf on any name other than base or unit
         * throws IllegalArgumentException, and the baseType field itself may be left null.
         */
        base, unit
    }

    /**
     * 性质
     */
    public BaseType baseType;

    /**
     * 成为示范基地时间
     */
    public Date joinOrgTime;

    /**
     * 联系电话
     */
    public String mobile;

    /**
     * 联系人
     */
    public String contactName;

    /**
     * 微信
     */
    public String weixin;

    /**
     * 邮箱
     */
    public String mail;

    /**
     * 行政区划字符串
     */
    public String ssqStr;

    /**
     * 省份id
     */
    public String provinceId;

    /**
     * 城市id
     */
    public String cityId;

    /**
     * 区县id
     */
    public String areaId;

    /**
     * 单位地址
     */
    public String address;

    /**
     * 单位简介
     */
    public String unitDescription;

    /**
     * 申请人
     */
    public User applier;

    /**
     * 基地会员
     */
    public Member member;

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    public BaseRecordInfo getBaseRecordInfo() {
        return baseRecordInfo;
    }

    public void setBaseRecordInfo(BaseRecordInfo baseRecordInfo) {
        this.baseRecordInfo = baseRecordInfo;
    }

    public Date getJoinOrgTime() {
        return joinOrgTime;
    }

    public void setJoinOrgTime(Date joinOrgTime) {
        this.joinOrgTime = joinOrgTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    /**
     * ssqStr sits next to provinceId, cityId and areaId, but nothing in this class keeps the
     * string and the three ids in step. Calling the setter for one leaves the others unchanged.
     */
    public String getSsqStr() {
        return ssqStr;
    }

    public void setSsqStr(String ssqStr) {
        this.ssqStr = ssqStr;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUnitDescription() {
        return unitDescription;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }

    /**
     * applier is a User object, whereas the application record keeps only applierName as text.
     */
    public User getApplier() {
        return applier;
    }

    public void setApplier(User applier) {
        this.applier = applier;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public BaseType getBaseType() {
        return baseType;
    }

    /**
     * Accepts null, which leaves the kind unset.
     */
    public void setBaseType(BaseType baseType) {
        this.baseType = baseType;
    }
}
