/*
 * Query object for news briefs that nests an ActivityQO, the same criteria type that
 * ActivitySignResultQO carries.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class NewsbriefQO extends BaseQO<String> {

    /**
     * 所属活动
     */
    public ActivityQO activityQO;

    public ActivityQO getActivityQO() {
        return activityQO;
    }

    public void setActivityQO(ActivityQO activityQO) {
        this.activityQO = activityQO;
    }

}
