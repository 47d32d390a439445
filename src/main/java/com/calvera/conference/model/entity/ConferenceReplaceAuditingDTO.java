/*
 * Gathers one replacement application for review display: the submitting operator and unit, the
 * number of people requested, the review status, the submission time, a remark and the list of
 * people it covers. It can be built empty and filled by setters, or built in one call with the
 * six-argument constructor. toString prints every field on one line, with the details list shown
 * through each element's own toString.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;
import java.util.List;

/**
 * 替代参会审核信息展示DTO
 */
public class ConferenceReplaceAuditingDTO extends OperatingAgencyDataEntity {

    public String operatorUserName;  //申请人员
    /**
     * Boxed Integer, so it is null when not supplied, and the constructor accepts null here as
     * well.
     */
    public Integer replaceNum;  // 替代人数 替代申请人数
    public String operatorUserUnitName;  //申请人员 单位
    public String status;    //审核状态
    public Date createDate;  //申请提交时间
    public List<ConferenceReplaceAuditingDetailsDTO> auditingDetails;  //替代参会详情
    public String remark;  // 操作备注
    /**
     * Leaves every field null so the object can be filled afterwards through setters or direct
     * field writes.
     */
    public ConferenceReplaceAuditingDTO() {
    }

    /**
     * Sets every field except createDate, which stays null until setCreateDate is called. The list
     * reference is stored as passed, so later changes the caller makes to that list also show
     * through getAuditingDetails.
     */
    public ConferenceReplaceAuditingDTO(String operatorUserName, Integer replaceNum,
                                        String operatorUserUnitName, String status,
                                        List<ConferenceReplaceAuditingDetailsDTO> auditingDetails,String remark) {
        this.operatorUserName = operatorUserName;
        this.replaceNum = replaceNum;
        this.operatorUserUnitName = operatorUserUnitName;
        this.status = status;
        this.auditingDetails = auditingDetails;
        this.remark = remark;
    }

    public List<ConferenceReplaceAuditingDetailsDTO> getAuditingDetails() {
        return auditingDetails;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getOperatorUserName() {
        return operatorUserName;
    }

    public String getOperatorUserUnitName() {
        return operatorUserUnitName;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getReplaceNum() {
        return replaceNum;
    }

    public String getStatus() {
        return status;
    }

    public void setAuditingDetails(List<ConferenceReplaceAuditingDetailsDTO> auditingDetails) {
        this.auditingDetails = auditingDetails;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setOperatorUserName(String operatorUserName) {
        this.operatorUserName = operatorUserName;
    }

    public void setOperatorUserUnitName(String operatorUserUnitName) {
        this.operatorUserUnitName = operatorUserUnitName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReplaceNum(Integer replaceNum) {
        this.replaceNum = replaceNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null fields, including an unset createDate, print as the text null.
     */
    @Override
    public String toString() {
        return "ConferenceReplaceAuditingDTO{" +
                "operatorUserName='" + operatorUserName + '\'' +
                ", replaceNum=" + replaceNum +
                ", operatorUserUnitName='" + operatorUserUnitName + '\'' +
                ", status='" + status + '\'' +
                ", createDate=" + createDate +
                ", auditingDetails=" + auditingDetails +
                ", remark='" + remark + '\'' +
                '}';
    }
}
