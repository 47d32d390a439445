/*
 * Holds one lesson item to create (its lesson id, media id and title) with plain accessors and no
 * validation.
 */
package com.calvera.school.model.health.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateHealthLessonItemCommand extends BaseCommand {

    /**
     * 课程ID
     */
    public String lessonId;

    /**
     * Like the other fields, it is null until set, and the setters accept any value, including
     * null or empty.
     */
    public String mediaId;

    public String title;

    public String getLessonId() {
        return lessonId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
