package com.calvera.school.model.health.special;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 隐藏专栏命令
 */

public class HideHealthSpecialCommand extends BaseCommand {

    /**
     * 课专ID
     */
    public String specialId;

    /**
     * 获取 课专ID
     *
     * @return 课专ID
     */
    public String getSpecialId() {
        // Named specialId here, unlike the healthSpecialId field in the sibling special commands.
        return specialId;
    }

    /**
     * 设置 课专ID
     *
     * @param specialId 课专ID
     */
    public void setSpecialId(String specialId) {
        // No validation here; the ID is passed on as given.
        this.specialId = specialId;
    }
}
