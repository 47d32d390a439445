/*
 * Holds what a new review-flow entry needs: the whole apply record object, an operate type from
 * DemonstrationBaseRecordReviewFlow, and a free-text review remark. The fields are public, with
 * plain getters and setters that do no checks.
 */
package com.calvera.demonstration.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.demonstration.model.entity.DemonstrationBaseApplyRecord;
import com.calvera.demonstration.model.entity.DemonstrationBaseRecordReviewFlow;

public class CreateDemonstrationBaseRecordReviewFlowCommand extends BaseCommand {
    /**
     * 审核记录
     */
    public DemonstrationBaseApplyRecord record;

    /**
     * 操作类型
     */
    public DemonstrationBaseRecordReviewFlow.OperateType operateType;

    /**
     * 审核批注
     */
    public String reviewRemark;

    /**
     * Unlike the review command, which carries only a string recordId, this command carries the
     * full DemonstrationBaseApplyRecord object.
     */
    public DemonstrationBaseApplyRecord getRecord() {
        return record;
    }

    public void setRecord(DemonstrationBaseApplyRecord record) {
        this.record = record;
    }

    public DemonstrationBaseRecordReviewFlow.OperateType getOperateType() {
        return operateType;
    }

    /**
     * The operate type is not checked against the record's state, and it stays null until set.
     */
    public void setOperateType(DemonstrationBaseRecordReviewFlow.OperateType operateType) {
        this.operateType = operateType;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }
}
