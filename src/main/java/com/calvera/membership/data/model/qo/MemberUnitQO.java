/*
 * String-keyed query object for a member's unit that carries only memberHospitalId; the field is
 * public, so callers may bypass the accessors.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * description:会员所在部门的query。
 */

public class MemberUnitQO extends BaseQO<String> {

    /**
     * 所在的单位id
     */
    public String memberHospitalId;

    public String getMemberHospitalId() {
        return memberHospitalId;
    }

    public void setMemberHospitalId(String memberHospitalId) {
        this.memberHospitalId = memberHospitalId;
    }
}
