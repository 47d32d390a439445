/*
 * Carries a review decision on sign-up records: the deciding operator, an approve flag, a remark,
 * and either a single record id or an array of ids. Values are filled through plain setters and
 * read back through getters, with nothing checked.
 */
package com.calvera.exam.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 审核面授班报名记录申请命令
 *
 */
public class CheckOfflineEvveVanCommand extends BaseCommand {
    
    public static final long serialVersionUID = 1L;

    public String operatorUserId;
    public Boolean approve = false;
    public String remark;
    public String offlineEvveVanRecordId;
    /**
     * Holds several record ids alongside the single offlineEvveVanRecordId; both can be present
     * at once, since this class does not choose between them.
     */
    public String[] ids;

    /**
     * Returns false when setApprove was never called, but null if a caller passed null to the
     * setter, so unboxing it to boolean needs a null check first.
     */
    public Boolean getApprove() {
        return approve;
    }

    public String[] getIds() {
        return ids;
    }

    public String getOfflineEvveVanRecordId() {
        return offlineEvveVanRecordId;
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setApprove(Boolean approve) {
        this.approve = approve;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public void setOfflineEvveVanRecordId(String offlineEvveVanRecordId) {
        this.offlineEvveVanRecordId = offlineEvveVanRecordId;
    }

    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
