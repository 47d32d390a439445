/*
 * Carries one follow or unfollow request for a group: the acting user's ID, the target group's ID,
 * and a cancel flag that chooses between the two actions.
 */
package com.calvera.group.model.command.user.group;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 关注、取关圈子命令
 *
 */
public class WatchGroupCommand extends BaseCommand {

    /**
     * 关注用户ID
     */
    public String userId;

    /**
     * 被关注的圈子ID
     */
    public String targetGroupId;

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

    public String getTargetGroupId() {
        return targetGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    public void setTargetGroupId(String targetGroupId) {
        this.targetGroupId = targetGroupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
