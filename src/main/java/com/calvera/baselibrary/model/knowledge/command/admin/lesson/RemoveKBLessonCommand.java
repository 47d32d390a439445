/*
 * Names the single lesson to delete by its identifier, held in a public field with a plain getter
 * and setter.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 删除课程
 *
 */

public class RemoveKBLessonCommand extends BaseCommand {

    /**
     * 要删除的课程
     */
    public String lessonId;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }
}
