/*
 * Pairs a conference id with an auditing status as query parameters on top of BaseQO. Both are
 * plain strings that their setters store unchanged, with no check on allowed values.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议后台查询QO
 *
 */
public class ConferenceAdminAuditingQO extends BaseQO<String> {

    public String conferenceId;

    public String auditingStatus;

    public String getAuditingStatus() {
        return auditingStatus;
    }

    public void setAuditingStatus(String auditingStatus) {
        this.auditingStatus = auditingStatus;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
