/*
 * Query object carrying one invite code string, on a BaseQO typed with String, with a plain getter
 * and setter.
 */
package com.calvera.vip.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 邀请码用户QO
 */
public class InviteCodeUserQO extends BaseQO<String> {
    /** 邀请码 */
    public String inviteCode;
    public String getInviteCode() {
        return inviteCode;
    }
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
