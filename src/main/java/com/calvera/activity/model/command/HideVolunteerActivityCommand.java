/*
 * Carries the ID of the volunteer activity to hide; the field is public and the accessors read and
 * write it directly with no checks.
 */
package com.calvera.activity.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 隐藏志愿者活动
 *
 */

public class HideVolunteerActivityCommand extends BaseCommand {

    /**
     * 志愿者活动ID
     */
    public String volunteerActivityId;

    public String getVolunteerActivityId() {
        return volunteerActivityId;
    }

    public void setVolunteerActivityId(String volunteerActivityId) {
        this.volunteerActivityId = volunteerActivityId;
    }
}
