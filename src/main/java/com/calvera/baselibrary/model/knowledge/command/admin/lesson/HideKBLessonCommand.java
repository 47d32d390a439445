/*
 * Names the single lesson to hide by its identifier, held in a public field with a matching getter
 * and setter.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 课程 隐藏
 *
 */

public class HideKBLessonCommand extends BaseCommand {

    /**
     * 要隐藏的课程
     */
    public String lessonId;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }
}
