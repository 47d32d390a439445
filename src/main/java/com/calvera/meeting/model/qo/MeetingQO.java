/*
 * Query object for meetings that adds an organization id to BaseQO, with a plain getter and
 * setter.
 */
package com.calvera.meeting.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议QO
 */
public class MeetingQO extends BaseQO<String> {

    /**
     * 机构ID
     */
    public String organizationId;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
