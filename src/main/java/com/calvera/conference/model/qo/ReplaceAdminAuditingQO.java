/*
 * Filters supplementary-review admin records by conference id and auditing status. Both are public
 * Strings that start null, and their accessors store them without checking against any status
 * codes.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 增补审核管理信息查询参数
 *
 */
public class ReplaceAdminAuditingQO  extends BaseQO<String> {

    public String conferenceId;

    public String auditingStatus;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getAuditingStatus() {
        return auditingStatus;
    }

    public void setAuditingStatus(String auditingStatus) {
        this.auditingStatus = auditingStatus;
    }
}
