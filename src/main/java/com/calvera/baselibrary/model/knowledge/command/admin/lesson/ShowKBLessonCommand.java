/*
 * Names the single lesson to show by its identifier, held in a public field with a plain getter
 * and setter.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 展示课程
 *
 */

public class ShowKBLessonCommand extends BaseCommand {

    /**
     * 要展示的课程
     */
    public String lessonId;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

}
