/*
 * Query object on top of BaseQO<String> that adds a single filter field, organizationId.
 */
package com.calvera.baselibrary.model.organization.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class OrganizationMemberTitleQO extends BaseQO<String> {
    public String organizationId;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
