/*
 * Command for a user collecting a lesson, with cancel as a boxed Boolean flag; unlike the other
 * commands here it does not extend BaseCommand, and cancel may be null.
 */
package com.calvera.baselibrary.model.knowledge.command.user;

public class CollectLessonCommand {

    public String userId;

    public String lessonId;

    public Boolean cancel;

    public Boolean getCancel() {
        return cancel;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
