/*
 * Withdraws a master certification application named by authRecordId, with the reason in
 * finishRemark; it carries no operatorId, which the approve and disapprove commands for the same
 * record do.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 撤销申请名医
 */
public class CancelAuthMasterCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 请求参数
     * 认证申请记录id
     */
    public String authRecordId;

    /**
     * 撤销理由
     */
    public String finishRemark;

    public String getAuthRecordId() {
        return authRecordId;
    }

    public void setAuthRecordId(String authRecordId) {
        this.authRecordId = authRecordId;
    }

    public String getFinishRemark() {
        return finishRemark;
    }

    public void setFinishRemark(String finishRemark) {
        this.finishRemark = finishRemark;
    }
}
