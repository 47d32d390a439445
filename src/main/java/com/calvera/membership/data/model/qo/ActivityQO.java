/*
 * Query for activities that adds an activity-name filter to the BaseQO fields.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 活动qo
 */
public class ActivityQO extends BaseQO<String> {

    public String name;//活动名称

    public void setName(String name) {
        this.name = name;
    }
}
