/*
 * Adds one boolean to what its base class holds, read through an is-prefixed getter; a new object
 * reports false until the setter or a field assignment changes it.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

/**
 * 推荐自己入会的申请状态
 *
 */

public class RecommendOneselfStatus extends OperatingAgencyDataEntity {

    /**
     * 当前用户是否可以申请
     */
    public boolean checkOneselfApply;

    public boolean isCheckOneselfApply() {
        return checkOneselfApply;
    }

    public void setCheckOneselfApply(boolean checkOneselfApply) {
        this.checkOneselfApply = checkOneselfApply;
    }
}
