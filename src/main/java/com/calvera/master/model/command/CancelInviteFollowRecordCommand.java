/*
 * Withdraws an invitation to take an apprentice, naming it by inviteRecordId and giving the reason
 * in finishRemark. It shares this field pair with RefuseInviteRecordCommand, while
 * AcceptInviteRecordCommand carries the record id alone.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 撤销收徒记录
 */
public class CancelInviteFollowRecordCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;
    /**
     * 请求参数
     * 邀请记录Id
     */
    public String inviteRecordId;
    /**
     * 操作理由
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
