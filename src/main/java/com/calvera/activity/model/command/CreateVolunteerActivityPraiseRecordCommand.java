/*
 * Carries a praise or un-praise request for one volunteer activity by one user; fields are public
 * with plain accessors.
 */
package com.calvera.activity.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 志愿者活动赞记录命令
 *
 */

public class CreateVolunteerActivityPraiseRecordCommand extends BaseCommand {

    /**
     * 志愿者活动ID
     */
    public String volunteerActivityId;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 是否是取消赞
     */
    public Boolean cancel;

    public String getVolunteerActivityId() {
        return volunteerActivityId;
    }

    public void setVolunteerActivityId(String volunteerActivityId) {
        this.volunteerActivityId = volunteerActivityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns a Boolean that is null until set; unboxing it to boolean while null throws
     * NullPointerException.
     */
    public Boolean getCancel() {
        return cancel;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }
}
