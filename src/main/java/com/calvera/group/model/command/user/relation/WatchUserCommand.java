/*
 * Carries one follow or unfollow request for a user: the acting user's ID, the target user's ID,
 * and a cancel flag that chooses between the two actions.
 */
package com.calvera.group.model.command.user.relation;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 关注、取关某人命令
 *
 */
public class WatchUserCommand extends BaseCommand {

    /**
     * 关注用户ID
     */
    public String userId;

    /**
     * 被关注的用户ID
     */
    public String targetUserId;

    /**
     * 是否取消关注
     */
    public Boolean cancel;

    /**
     * Returns the boxed flag as stored, which may be null, and unboxing a null to boolean throws
     * NullPointerException.
     */
    public Boolean getCancel() {
        return cancel;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
