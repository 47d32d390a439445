/*
 * Logs one step taken on a master-certification application: who acted, when, with what remark,
 * and the status that step left. Its status reuses ApplyAuthMasterRecord.RecordStatus, and it
 * holds a back reference to the owning ApplyAuthMasterRecord. That record's detail list is
 * maintained separately.
 */
package com.calvera.master.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 申请大师认证记录详情VO
 */
public class ApplyAuthMasterRecordDetail extends StringIdBaseEntity {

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
    public ApplyAuthMasterRecord.RecordStatus status;
    /**
     * 所属申请认证大师记录
     */
    public ApplyAuthMasterRecord applyAuthMasterRecord;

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

    public ApplyAuthMasterRecord.RecordStatus getStatus() {
        return status;
    }

    /**
     * Returns the owning record, which in turn can list this detail, so walking both links without
     * a stop condition loops between the two objects.
     */
    public ApplyAuthMasterRecord getApplyAuthMasterRecord() {
        return applyAuthMasterRecord;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(ApplyAuthMasterRecord.RecordStatus status) {
        this.status = status;
    }

    /**
     * Sets only this side of the link; the owner's applyAuthMasterRecordDetails list is not
     * updated, so callers must add this detail there too if both directions are read.
     */
    public void setApplyAuthMasterRecord(ApplyAuthMasterRecord applyAuthMasterRecord) {
        this.applyAuthMasterRecord = applyAuthMasterRecord;
    }
}
