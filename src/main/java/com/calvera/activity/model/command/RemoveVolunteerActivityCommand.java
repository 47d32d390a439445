/*
 * Carries the ID of the volunteer activity to delete; the field is public and the accessors read
 * and write it directly with no checks.
 */
package com.calvera.activity.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 删除志愿者活动
 *
 */

public class RemoveVolunteerActivityCommand extends BaseCommand {

    /**
     * 志愿活动ID
     */
    public String volunteerActivityId;

    public String getVolunteerActivityId() {
        return volunteerActivityId;
    }

    public void setVolunteerActivityId(String volunteerActivityId) {
        this.volunteerActivityId = volunteerActivityId;
    }
}
