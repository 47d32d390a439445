/*
 * Holds orgId, userId and organizationId as public strings, each with a plain getter and setter.
 */
package com.calvera.demonstration.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateUrlJoinOrgCommand extends BaseCommand {
    /**
     * 机构id
     */
    public String orgId;

    /**
     * 用户id
     */
    public String userId;

    /**
     * This field is separate from orgId, so setting one leaves the other unchanged.
     */
    public String organizationId;

    public String getOrgId() {
        return orgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
