package com.calvera.school.model.health.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 移除课程项目命令
 */

public class RemoveHealthLessonItemCommand extends BaseCommand {

    /**
     * 课程项目ID
     */
    public String lessonItemId;

    /**
     * 获取 课程项目ID
     *
     * @return 课程项目ID
     */
    public String getLessonItemId() {
        // Returns the raw field, so null means no item was chosen.
        return lessonItemId;
    }

    /**
     * 设置 课程项目ID
     *
     * @param lessonItemId 课程项目ID
     */
    public void setLessonItemId(String lessonItemId) {
        // Names a lesson item, not a lesson, so a lesson ID here would not match.
        this.lessonItemId = lessonItemId;
    }
}
