/*
 * Query for user tasks that can ask for each task's reward and filter by task kind.
 */
package com.calvera.task.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 用户任务查询
 */
public class UserTaskQO extends BaseQO<String> {

    /**
     * Boxed Boolean, so null leaves the reward choice unset rather than false.
     */
    public Boolean fetchTaskReward;
    /**
     * "systematic" 系统任务 / "daily" 每日任务
     */
    public String systematicOrDaily;

    public void setFetchTaskReward(Boolean fetchTaskReward) {
        this.fetchTaskReward = fetchTaskReward;
    }

    public void setSystematicOrDaily(String systematicOrDaily) {
        this.systematicOrDaily = systematicOrDaily;
    }
}
