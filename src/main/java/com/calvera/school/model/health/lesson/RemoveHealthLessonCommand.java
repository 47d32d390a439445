package com.calvera.school.model.health.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 移除课程命令
 */

public class RemoveHealthLessonCommand extends BaseCommand {

    /**
     * 课程ID
     */
    public String healthLessonId;

    /**
     * 获取 课程ID
     *
     * @return 课程ID
     */
    public String getHealthLessonId() {
        // Returns the raw field, so null means no lesson was chosen.
        return healthLessonId;
    }

    /**
     * 设置 课程ID
     *
     * @param healthLessonId 课程ID
     */
    public void setHealthLessonId(String healthLessonId) {
        // No validation here; an empty or unknown ID is passed on as is.
        this.healthLessonId = healthLessonId;
    }
}
