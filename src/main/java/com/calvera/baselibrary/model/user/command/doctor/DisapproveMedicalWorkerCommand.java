/*
 * Names the authentication application record to reject, together with a free-text remark. It is a
 * BaseCommand subtype whose public fields are also exposed through plain, unchecked getters and
 * setters.
 */
package com.calvera.baselibrary.model.user.command.doctor;

import com.calvera.baselibrary.model.common.BaseCommand;

public class DisapproveMedicalWorkerCommand extends BaseCommand {

    /**
     * 申请认证的记录id
     */
    public String applyAuthRecordId;

    /**
     * 备注
     */
    public String remark;

    public String getApplyAuthRecordId() {
        return applyAuthRecordId;
    }

    public String getRemark() {
        return remark;
    }

    public void setApplyAuthRecordId(String applyAuthRecordId) {
        this.applyAuthRecordId = applyAuthRecordId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
