/*
 * Records one step in reviewing a demonstration-base application: the operation type, a remark,
 * the operator's name, a BaseRecordInfo and a back-reference to the owning application. The six
 * remark constants are fixed labels that their comments pair with the six OperateType constants.
 * Nothing in the class ties a chosen operateType to a remark, so callers must set both.
 */
package com.calvera.demonstration.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * 基地申请流程记录
 */
public class DemonstrationBaseRecordReviewFlow extends StringIdBaseEntity {

    //发起申请
    public static final String APPLY_BASE_RECORD_REMARK_START = "发起申请";
    //处理中
    public static final String APPLY_BASE_RECORD_REMARK_HANDLING = "处理中";
    //通过
    public static final String APPLY_BASE_RECORD_REMARK_APPROVE = "通过";
    //不通过
    public static final String APPLY_BASE_RECORD_REMARK_DISAPPROVE = "不通过";
    //取消申请
    public static final String APPLY_BASE_RECORD_REMARK_CANCELAPPLY = "取消申请";
    //申请失效
    public static final String APPLY_BASE_RECORD_REMARK_INVALIDAPPLY = "申请失效";

    /**
     * 操作类型
     * 发起申请、处理中、通过、不通过 、取消申请、申请失效
     */
    public enum OperateType {
        /**
         * These names differ from DemonstrationBaseApplyRecord.ReviewStatus: approve versus
         * approved, disapprove versus disapproved, and an extra starting. Converting between the
         * two enums by name therefore throws for those constants.
         */
        starting, waiting, approve, disapprove, cancel, invalid;
    }

    /**
     * 操作备注
     */
    public String reviewRemark;

    /**
     * 所属申请记录
     */
    @JsonIgnore
    public DemonstrationBaseApplyRecord demonstrationBaseApplyRecord;

    /**
     * 操作人
     */
    public String operatorName;

    /**
     * 基地信息
     */
    public BaseRecordInfo baseRecordInfo;

    /**
     * 操作类型
     */
    public OperateType operateType;

    public BaseRecordInfo getBaseRecordInfo() {
        return baseRecordInfo;
    }

    public void setBaseRecordInfo(BaseRecordInfo baseRecordInfo) {
        this.baseRecordInfo = baseRecordInfo;
    }

    public DemonstrationBaseApplyRecord getDemonstrationBaseApplyRecord() {
        return demonstrationBaseApplyRecord;
    }

    public void setDemonstrationBaseApplyRecord(DemonstrationBaseApplyRecord demonstrationBaseApplyRecord) {
        this.demonstrationBaseApplyRecord = demonstrationBaseApplyRecord;
    }

    public OperateType getOperateType() {
        return operateType;
    }

    public void setOperateType(OperateType operateType) {
        this.operateType = operateType;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }
}
