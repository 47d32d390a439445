package com.calvera.dorlanor.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * Sent by DorlanorPlayActivity's repository when a lesson counts as watched. It carries the
 * resource and lesson IDs.
 */
public class PublicLessonWatchFinishCommand extends BaseCommand {

    /**
     * 资源id
     */
    public String resourceId;

    /**
     * 公开课程id
     */
    public String lessonId;

    public String getLessonId() {
        return lessonId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
