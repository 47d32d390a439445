/*
 * Names the single lesson whose sale stops, by its identifier, held in a public field with a plain
 * getter and setter.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 课程 停止销售
 *
 */

public class StopSaleKBLessonCommand extends BaseCommand {
    /**
     * 要停止销售的课程
     */
    public String lessonId;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }
}
