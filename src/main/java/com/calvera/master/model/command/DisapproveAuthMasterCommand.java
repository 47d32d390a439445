/*
 * Carries the rejection of a master certification application: the application record id, the id
 * of the operator who rejects it, and finishRemark explaining the outcome. It matches
 * ApproveAuthMasterCommand plus the remark field; all three are plain fields and the accessors do
 * no checks.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 拒绝加入名医的参数
 */
public class DisapproveAuthMasterCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 请求参数
     * 认证申请记录id
     */
    public String authRecordId;

    /**
     * 请求参数 审批人id
     */
    public String operatorId;

    /**
     * 完成情况说明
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

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
