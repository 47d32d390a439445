/*
 * Represents one application to become a demonstration base. It has the same contact, address and
 * region fields as DemonstrationBase, plus a review status, a list of review flow entries, the
 * applicant's name, the member it concerns and an application number. updateStatus is the only
 * method with logic: it sets the status and then stamps the last-modified time and operator on its
 * BaseRecordInfo. Each DemonstrationBaseRecordReviewFlow in flows points back here through a field
 * that Jackson ignores.
 */
package com.calvera.demonstration.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;
import java.util.List;

/**
 * 申请记录
 */
public class DemonstrationBaseApplyRecord extends OperatingAgencyDataEntity {

    /**
     * 申请状态
     */
    public enum ReviewStatus{
        /** 等待审核 */
        waiting,
        /** 审核通过 */
        approved,
        /** 审核不通过 */
        disapproved,
        /** 取消申请 */
        cancel,
        /** 申请失效 */
        invalid;
    }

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
         * This is a distinct type from DemonstrationBase.BaseType despite having equal constants,
         * so values of the two cannot be assigned to each other directly.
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
     * 申请状态
     * 等待审核、审核通过 、审核不通过 、取消申请、申请失效
     */
    public ReviewStatus reviewStatus;

    /**
     * 申请流程
     */
    public List<DemonstrationBaseRecordReviewFlow> flows;

    /**
     * 申请人 姓名
     */
    public String applierName;

    /**
     * 申请的基地
     */
    public Member member;

    /**
     * 申请编号
     */
    public String applyNo;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public BaseRecordInfo getBaseRecordInfo() {
        return baseRecordInfo;
    }

    public void setBaseRecordInfo(BaseRecordInfo baseRecordInfo) {
        this.baseRecordInfo = baseRecordInfo;
    }

    public ReviewStatus getReviewStatus() {
        return reviewStatus;
    }

    /**
     * Calling this setter, or writing the field, changes only the status and leaves the
     * last-modified fields of baseRecordInfo untouched, whereas updateStatus changes both.
     */
    public void setReviewStatus(ReviewStatus reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * 更新申请状态及相关信息
     *
     * @param status       待更新的状态
     * @param operatorId 更新操作人id
     */
    public void updateStatus(ReviewStatus status, String operatorId ) {
        // 更新状态
        this.setReviewStatus(status);
        // 保存最后修改者
        this.getBaseRecordInfo().setLastModifiedDate(new Date());
        // With the line above, this requires baseRecordInfo to be non-null. The status is assigned
        // before getBaseRecordInfo() is first used, so a null there throws NullPointerException
        // after reviewStatus has already changed. No transition is checked: any status, including
        // the current one or null, is accepted. The timestamp is taken from new Date() at call
        // time.
        this.getBaseRecordInfo().setLastModifiedBy(operatorId);
    }

    /**
     * Returns the stored list itself, so adding entries through it changes this record's flows.
     * The field is null until it is set.
     */
    public List<DemonstrationBaseRecordReviewFlow> getFlows() {
        return flows;
    }

    public void setFlows(List<DemonstrationBaseRecordReviewFlow> flows) {
        this.flows = flows;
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
     * applierName is free text, unlike DemonstrationBase.applier, which holds a User object.
     */
    public String getApplierName() {
        return applierName;
    }

    public void setApplierName(String applierName) {
        this.applierName = applierName;
    }

    /**
     * member is the only link from an application to the Member it concerns; no separate id copy
     * of it is kept.
     */
    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public BaseType getBaseType() {
        return baseType;
    }

    public void setBaseType(BaseType baseType) {
        this.baseType = baseType;
    }
}
