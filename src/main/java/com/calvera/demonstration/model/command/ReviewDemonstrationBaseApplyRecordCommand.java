/*
 * Carries a review decision for one apply record: its string id, a ReviewStatus from
 * DemonstrationBaseApplyRecord, and a remark. Getters and setters only read and write these
 * fields.
 */
package com.calvera.demonstration.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.demonstration.model.entity.DemonstrationBaseApplyRecord;

public class ReviewDemonstrationBaseApplyRecordCommand extends BaseCommand {

    /**
     * Identifies the record by id alone, unlike the review-flow command, which holds the whole
     * record object.
     */
    public String recordId;
    /**
     * 审核状态
     */
    public DemonstrationBaseApplyRecord.ReviewStatus reviewStatus;

    /**
     * 审核批注
     */
    public String reviewRemark;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public DemonstrationBaseApplyRecord.ReviewStatus getReviewStatus() {
        return reviewStatus;
    }

    /**
     * The status and remark are independent fields, and nothing here requires a remark for any
     * particular status.
     */
    public void setReviewStatus(DemonstrationBaseApplyRecord.ReviewStatus reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }
}
