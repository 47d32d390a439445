package com.calvera.evvevan.model.vo;

/**
 * 报名审核状态
 */
public class ExamAuditStatusDTO {

    /**
     * 审核流程: flow_one (报名点), flow_two (报名点与考点), flow_three (报名点、考点与考区)
     */
    public String flow;

    /**
     * status_wait, status_disapproved, status_approved
     */
    public String status;

    /**
     * 未通过原因
     */
    public String remark;

    public String getFlow() {
        return flow;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
