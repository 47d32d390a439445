/*
 * Carries the acceptance of an apprenticeship invitation, named only by inviteRecordId; unlike the
 * refuse and cancel commands it sends no remark.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 接受收徒邀请记录
 */
public class AcceptInviteRecordCommand extends BaseCommand {
    public static final long serialVersionUID = 1L;
    public String inviteRecordId;

    public String getInviteRecordId() {
        return inviteRecordId;
    }

    public void setInviteRecordId(String inviteRecordId) {
        this.inviteRecordId = inviteRecordId;
    }
}
