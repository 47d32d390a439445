/*
 * Holds a media id and a title for one existing lesson item, picked out by healthLessonItemId.
 */
package com.calvera.school.model.health.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

public class ModifyHealthLessonItemCommand extends BaseCommand {

    /**
     * Nothing ties this id to a lesson. It is stored as given and is null until set.
     */
    public String healthLessonItemId;

    public String mediaId;

    public String title;

    public String getHealthLessonItemId() {
        return healthLessonItemId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public void setHealthLessonItemId(String healthLessonItemId) {
        this.healthLessonItemId = healthLessonItemId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
