/*
 * Query object that carries an invite code for a VIP recommendation request, built on BaseQO typed
 * with String.
 */
package com.calvera.baseresource.common.viprecommend;

import com.calvera.baselibrary.model.common.BaseQO;

public class VipRecommendQO extends BaseQO<String> {
    public String inviteCode;


    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
