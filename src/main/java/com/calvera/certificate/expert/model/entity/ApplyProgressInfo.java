/*
 * Holds an application's progress as three field groups by prefix: propose with a name and time,
 * handler with a name, detail and time, and pass with a detail and time. All seven fields are
 * public and set one at a time, so nothing makes a later group's time come after an earlier one's
 * or requires any group to be filled.
 */
package com.calvera.certificate.expert.model.entity;

import java.util.Date;

public class ApplyProgressInfo {
    public String propose_name;  // 申请提交人
    public String handler_detail; // 初审、审批详情
    public String handler_name; // 初审、审批人
    public String pass_detail; // 审核通过详情
    public Date propose_time; // 申请提交时间
    public Date handler_time; // 初审、审批时间
    public Date pass_time; // 审核通过时间

    /**
     * The accessor names keep their underscores, so bean tools that derive property names from
     * getters see handler_detail rather than a camel-case name.
     */
    public String getHandler_detail() {
        return handler_detail;
    }

    public String getHandler_name() {
        return handler_name;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it changes this record.
     */
    public Date getHandler_time() {
        return handler_time;
    }

    public String getPass_detail() {
        return pass_detail;
    }

    public Date getPass_time() {
        return pass_time;
    }

    public String getPropose_name() {
        return propose_name;
    }

    public Date getPropose_time() {
        return propose_time;
    }

    public void setHandler_detail(String handler_detail) {
        this.handler_detail = handler_detail;
    }

    public void setHandler_name(String handler_name) {
        this.handler_name = handler_name;
    }

    public void setHandler_time(Date handler_time) {
        this.handler_time = handler_time;
    }

    public void setPass_detail(String pass_detail) {
        this.pass_detail = pass_detail;
    }

    public void setPass_time(Date pass_time) {
        this.pass_time = pass_time;
    }

    public void setPropose_name(String propose_name) {
        this.propose_name = propose_name;
    }

    public void setPropose_time(Date propose_time) {
        this.propose_time = propose_time;
    }
}
