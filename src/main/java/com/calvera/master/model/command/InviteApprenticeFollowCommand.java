/*
 * Carries a master's invitation to a user to become an apprentice: the master id, which the field
 * note says is the current user, the invited user's id, the reason, and an industry code. The
 * accept, refuse and cancel commands in this package name an invite record id rather than any of
 * these fields.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 邀请徒弟请求参数
 */
public class InviteApprenticeFollowCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;
    /**
     * 师傅id--当前用户id
     */
    public String masterId;

    /**
     * 邀请理由说明
     */
    public String initiateRemark;

    /**
     *徒弟用户id
     */
    public String apprenticeUserId;
    /**
     * "WE_CHAT_CONSULT_ASSISTANT"-微咨询小助手
     * "WE_CHAT_SCORM_ASSISTANT"-微掌桥小助手
     */
    public String industry;

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getApprenticeUserId() {
        return apprenticeUserId;
    }

    public void setApprenticeUserId(String apprenticeUserId) {
        this.apprenticeUserId = apprenticeUserId;
    }

    public String getInitiateRemark() {
        return initiateRemark;
    }

    public void setInitiateRemark(String initiateRemark) {
        this.initiateRemark = initiateRemark;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }
}
