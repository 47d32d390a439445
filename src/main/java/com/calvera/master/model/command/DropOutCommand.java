/*
 * Carries an apprentice's own request to leave a master: the apprentice id, the id of the master
 * being left, the reason in remark, and an industry code. Its fields match ExpelCommand, the
 * master-side request, so only the class says which side ended the relationship.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 徒弟主动出师
 */
public class DropOutCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 请求参数
     * 徒弟id
     */
    public String apprenticeId;
    /**
     * 索要出师的师傅id
     */
    public String masterId;
    /**
     * 操作理由
     */
    public String remark;
    /**
     * "WE_CHAT_CONSULT_ASSISTANT"-微咨询小助手
     * "WE_CHAT_SCORM_ASSISTANT"-微掌桥小助手
     */
    public String industry;

    /**
     * Any string, null included, is stored; the two listed codes are not enforced.
     */
    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getApprenticeId() {
        return apprenticeId;
    }

    public void setApprenticeId(String apprenticeId) {
        this.apprenticeId = apprenticeId;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
