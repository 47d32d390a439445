/*
 * Carries the single meeting id sent when requesting a sign-in code; the getter and setter read
 * and write the public field unchanged.
 */
package com.calvera.membership.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 获取签到码的接口 ，所传参数
 */

public class SignCodeCreateCommand extends BaseCommand{

    /**
     * 会议Id
     */
    public  String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
