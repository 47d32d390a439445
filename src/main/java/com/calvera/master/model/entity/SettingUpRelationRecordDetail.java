/*
 * Logs one step on a SettingUpRelationRecord: the operator, time and remark, plus the status and
 * type after that step, using the owning record's enums. It points back to its record, while the
 * record lists its details separately, and the two links are set independently.
 */
package com.calvera.master.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 与师傅建立关系记录详情VO
 */
public class SettingUpRelationRecordDetail extends StringIdBaseEntity {

    public static final long serialVersionUID = 1L;

    /**
     * 操作人ID(不一定是申请人)
     */
    public String operatorId;
    /**
     * 操作人姓名
     */
    public String operatorName;
    /**
     * 操作人联系方式
     */
    public String operatorMobile;
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 备注
     */
    public String remark;
    /**
     * 状态
     */
    public SettingUpRelationRecord.RecordStatus status;
    /**
     * 类型
     */
    public SettingUpRelationRecord.RecordType type;
    /**
     * 所属师徒关系建立记录
     */
    public SettingUpRelationRecord settingUpRelationRecord;

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }

    public SettingUpRelationRecord.RecordStatus getStatus() {
        return status;
    }

    /**
     * Kept per step, so a detail's type can differ from its record's type; nothing here compares
     * the two.
     */
    public SettingUpRelationRecord.RecordType getType() {
        return type;
    }

    public SettingUpRelationRecord getSettingUpRelationRecord() {
        return settingUpRelationRecord;
    }

    /**
     * The parameter is named applicantId, but the value goes into operatorId, which the field
     * comment says need not be the applicant; the name and mobile setters below follow the same
     * pattern.
     */
    public void setOperatorId(String applicantId) {
        this.operatorId = applicantId;
    }

    public void setOperatorName(String applicantName) {
        this.operatorName = applicantName;
    }

    public void setOperatorMobile(String applicantMobile) {
        this.operatorMobile = applicantMobile;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(SettingUpRelationRecord.RecordStatus status) {
        this.status = status;
    }

    public void setType(SettingUpRelationRecord.RecordType type) {
        this.type = type;
    }

    /**
     * Sets only this back reference; the record's settingUpRelationRecordDetailVOs list is not
     * updated here.
     */
    public void setSettingUpRelationRecord(SettingUpRelationRecord settingUpRelationRecord) {
        this.settingUpRelationRecord = settingUpRelationRecord;
    }
}
