package com.calvera.school.model.health.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 重新审核课程申请命令
 */

public class ReApplyHealthLessonCommand extends BaseCommand{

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
        // No validation here; the ID is passed on as given.
        this.healthLessonId = healthLessonId;
    }
}
