/*
 * Adds a single boolean to what its base class holds; a new object reports false until the setter
 * or a direct field assignment changes it.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

public class MemberUnitStatus extends OperatingAgencyDataEntity {

    /**
     * 是否是单位会员
     */
    public boolean yesNoMemberUnit;

    public boolean isYesNoMemberUnit() {
        return yesNoMemberUnit;
    }

    public void setYesNoMemberUnit(boolean yesNoMemberUnit) {
        this.yesNoMemberUnit = yesNoMemberUnit;
    }
}
