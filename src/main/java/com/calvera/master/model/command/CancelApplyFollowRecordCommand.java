/*
 * Withdraws an apprenticeship application by its record id, with finishRemark as the note. It has
 * the same two fields as the approve and disapprove commands for applications, so only the class
 * chosen tells the three requests apart.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 撤销申请拜师
 */
public class CancelApplyFollowRecordCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;
    /**
     * 申请拜师记录Id
     */
    public String applyRecordId;

    /**
     * 完成情况说明
     */
    public String finishRemark;

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    public String getFinishRemark() {
        return finishRemark;
    }

    public void setFinishRemark(String finishRemark) {
        this.finishRemark = finishRemark;
    }
}
