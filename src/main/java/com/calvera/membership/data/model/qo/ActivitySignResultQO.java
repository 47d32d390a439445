/*
 * Query object keyed by a String through BaseQO; it nests an ActivityQO so that a sign-result
 * query can carry activity criteria.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ActivitySignResultQO extends BaseQO<String> {

    public ActivityQO activityQO;

    public ActivityQO getActivityQO() {
        return activityQO;
    }

    public void setActivityQO(ActivityQO activityQO) {
        this.activityQO = activityQO;
    }

}
