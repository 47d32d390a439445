/*
 * Query for user task progress, narrowed by the task kind string set through its setter.
 */
package com.calvera.task.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 用户任务进度查询
 */
public class UserTaskProgressQO extends BaseQO<String> {

    /**
     * "systematic" / "daily" / "all"
     */
    public String systematicOrDailyOrAll;

    public void setSystematicOrDailyOrAll(String systematicOrDailyOrAll) {
        this.systematicOrDailyOrAll = systematicOrDailyOrAll;
    }
}
