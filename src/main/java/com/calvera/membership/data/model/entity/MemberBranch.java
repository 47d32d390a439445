/*
 * Represents a branch with its name, dates, member count, period, introduction, contact person and
 * an untyped apply-config map. Besides the plain accessors, two derived getters read the validity
 * and the agreement URL out of that map, and any failure in them becomes null.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.Map;

/**
 * 分会对象
 */

public class MemberBranch extends StringIdBaseEntity {

    /**
     * Kept as a String, not a boolean, and its allowed values are not fixed here.
     */
    public String yesMedical;
    public Date createDate;
    public Date modifyDate;
    public String name;
    //分会人数
    public String memberCount;
    //适用期间
    public String periodId;
    //介绍
    public String introduce;
    //电话
    public String linkManMobile;
    //联系人
    public String linkManName;
    //分会申请配置，含有效期(validity)和协议地址(agreementUrl)
    public Map<String, Object> medicalBranchApplyConfig;

    public String getYesMedical() {
        return yesMedical;
    }

    public void setYesMedical(String yesMedical) {
        this.yesMedical = yesMedical;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public String getPeriodId() {
        return periodId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLinkManMobile() {
        return linkManMobile;
    }

    public void setLinkManMobile(String linkManMobile) {
        this.linkManMobile = linkManMobile;
    }

    public String getLinkManName() {
        return linkManName;
    }

    public void setLinkManName(String linkManName) {
        this.linkManName = linkManName;
    }

    public Map<String, Object> getMedicalBranchApplyConfig() {
        return medicalBranchApplyConfig;
    }

    public void setMedicalBranchApplyConfig(Map<String, Object> medicalBranchApplyConfig) {
        this.medicalBranchApplyConfig = medicalBranchApplyConfig;
    }

    /**
     * Reads the "validity" entry and casts it to Integer. A null map (NullPointerException), a
     * value of another type such as Long or Double (ClassCastException), or a missing key all give
     * null. For example, validity=12 stored as Integer returns 12, but the same 12 stored as a
     * Long returns null.
     */
    public Integer getValidity() {
        Integer validity = null;
        try {
            validity = (Integer) medicalBranchApplyConfig.get("validity");
        } catch (Exception ignore) {
        }
        return validity;
    }

    /**
     * Follows the same pattern for "agreementUrl": the value is cast to String, and a null map or
     * a non-String value is swallowed and gives null, as does a missing key.
     */
    public String getApplyProtocolUrl() {
        String applyProtocolUrl = null;
        try {
            applyProtocolUrl = (String) medicalBranchApplyConfig.get("agreementUrl");
        } catch (Exception ignore) {

        }
        return applyProtocolUrl;
    }
}
