/*
 * Carries the ID of a free online lesson for a request that creates a learning order for it.
 */
package com.calvera.dorlanor.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建(学习)免费在线课程订单
 *
 */

public class CreateFreeLessonCommand extends BaseCommand {

    /**
     * 在线课程的ID (online_lesson)
     */
    public String lessonId;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }
}
