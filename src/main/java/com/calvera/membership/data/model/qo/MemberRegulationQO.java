/*
 * String-keyed query object holding one constitutionId, which its getter and setter pass through
 * unchanged.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class MemberRegulationQO extends BaseQO<String> {
    public String constitutionId;

    public String getConstitutionId() {
        return constitutionId;
    }

    public void setConstitutionId(String constitutionId) {
        this.constitutionId = constitutionId;
    }
}
