/*
 * Reviews conference applications, either one by conferenceApplyRecordId or several through the
 * ids array, recording who acted, whether they approved and an optional remark. approve starts as
 * false, so a command that never sets it carries false; passing null to setApprove replaces that
 * default with null. The array given to setIds is stored by reference, not copied.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 审核会议申请
 */

public class CheckConferenceApplyCommand extends BaseCommand{

    /**
     * 会议报名记录id
     */
    public String conferenceApplyRecordId;

    /**
     * 操作人id
     */
    public String operatorUserId;

    /**
     * 是否同意
     */
    public Boolean approve = false;

    /**
     * 拒绝理由，可选项
     */
    public String remark;

    /**
     * 批量审核时使用，存储的为会议申请记录id的数组
     */
    public String [] ids;

    public String[] getIds() {
        return ids;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public Boolean getApprove() {
        return approve;
    }

    public void setApprove(Boolean approve) {
        this.approve = approve;
    }

    public String getConferenceApplyRecordId() {
        return conferenceApplyRecordId;
    }

    public void setConferenceApplyRecordId(String conferenceApplyRecordId) {
        this.conferenceApplyRecordId = conferenceApplyRecordId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
