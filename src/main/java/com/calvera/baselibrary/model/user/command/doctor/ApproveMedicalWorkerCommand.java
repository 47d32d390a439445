/*
 * Names the authentication application record to approve. Its single public field is read and
 * written directly or through the plain getter and setter, with no checks.
 */
package com.calvera.baselibrary.model.user.command.doctor;

import com.calvera.baselibrary.model.common.BaseCommand;

public class ApproveMedicalWorkerCommand extends BaseCommand {

    /**
     * 申请认证的记录id
     */
    public String applyAuthRecordId;

    public String getApplyAuthRecordId() {
        return applyAuthRecordId;
    }

    public void setApplyAuthRecordId(String applyAuthRecordId) {
        this.applyAuthRecordId = applyAuthRecordId;
    }
}
