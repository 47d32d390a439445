/*
 * Carries the rejection of an apprenticeship application by its record id, with finishRemark as
 * the explanation; no operator id is sent, so the record id is the only reference to the
 * application.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 拒绝拜师申请
 */
public class DisapproveFollowApplyCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 请求参数
     * 申请记录id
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
