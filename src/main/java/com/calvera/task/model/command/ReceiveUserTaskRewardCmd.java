/*
 * Command carrying the id of the user task whose reward is to be received.
 */
package com.calvera.task.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 任务记录与领取奖励
 */
public class ReceiveUserTaskRewardCmd extends BaseCommand {

    public String taskId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
