/*
 * Carries a master's request to expel an apprentice and end the relationship: master id,
 * apprentice id, the reason in remark, and an industry code. It holds the same four fields as
 * AllowGraduationCommand, so only the command type distinguishes expulsion from graduation here.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 师傅逐出徒弟（终止拜师）
 */
public class ExpelCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;
    /**
     * 请求参数
     * 师傅id
     */
    public String masterId;

    /**
     * 请求参数
     * 师傅要逐出徒弟的id
     */
    public String apprenticeId;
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
     * Stored as given; the two codes on the field are a convention this setter does not check.
     */
    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
}
