package com.calvera.school.model.health.special;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 移除专栏命令
 */

public class RemoveHealthSpecialCommand extends BaseCommand {

    /**
     * 课专ID
     */
    public String healthSpecialId;

    /**
     * 获取 课专ID
     *
     * @return 课专ID
     */
    public String getHealthSpecialId() {
        // Returns the raw field, so null means no special was chosen.
        return healthSpecialId;
    }

    /**
     * 设置 课专ID
     *
     * @param healthSpecialId 课专ID
     */
    public void setHealthSpecialId(String healthSpecialId) {
        // No validation here; an empty or unknown ID is passed on as is.
        this.healthSpecialId = healthSpecialId;
    }
}
