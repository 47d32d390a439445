/*
 * Carries the approval of a master certification application: the id of the application record and
 * the id of the approving operator. Both are plain fields with pass-through accessors, and either
 * may be left null.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 批准加入名医的请求
 */
public class ApproveAuthMasterCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 认证申请记录id
     */
    public String authRecordId;

    /**
     * 审批人id
     */
    public String operatorId;

    public String getAuthRecordId() {
        return authRecordId;
    }

    public void setAuthRecordId(String authRecordId) {
        this.authRecordId = authRecordId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
