/*
 * Carries the refusal of an invitation to become an apprentice, naming it by inviteRecordId with
 * the reason in finishRemark; it has the same two fields as CancelInviteFollowRecordCommand, which
 * withdraws an invitation instead.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 拒绝收徒邀请
 */
public class RefuseInviteRecordCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;
    /**
     * 请求参数
     * 邀请记录Id
     */
    public String inviteRecordId;

    /**
     * 完成情况说明
     */
    public String finishRemark;

    public String getFinishRemark() {
        return finishRemark;
    }

    public void setFinishRemark(String finishRemark) {
        this.finishRemark = finishRemark;
    }

    public String getInviteRecordId() {
        return inviteRecordId;
    }

    public void setInviteRecordId(String inviteRecordId) {
        this.inviteRecordId = inviteRecordId;
    }
}
