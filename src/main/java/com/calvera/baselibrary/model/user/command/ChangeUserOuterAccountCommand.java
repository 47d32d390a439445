package com.calvera.baselibrary.model.user.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * Binds (or, with no outer user id, unbinds) an outer account such as WeChat to a user.
 */
public class ChangeUserOuterAccountCommand extends BaseCommand {

    public String userId;
    /**
     * 外部渠道，如 "wx"
     */
    public String outerChannel;
    public String outerUserId;
    public String outerRefreshToken;
    public String outerUnionid;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOuterChannel(String outerChannel) {
        this.outerChannel = outerChannel;
    }

    public void setOuterUserId(String outerUserId) {
        this.outerUserId = outerUserId;
    }

    public void setOuterRefreshToken(String outerRefreshToken) {
        this.outerRefreshToken = outerRefreshToken;
    }

    public void setOuterUnionid(String outerUnionid) {
        this.outerUnionid = outerUnionid;
    }
}
