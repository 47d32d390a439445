/*
 * Carries a single lesson id, a list of lesson ids, or both. The two fields are independent, so a
 * sender may fill one, both or neither.
 */
package com.calvera.school.model.health.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

public class PlayHealthLessonMediaCountCommand extends BaseCommand {

    public String healthLessonId;

    /**
     * The list is stored and returned by reference, not copied.
     */
    public List<String> healthLessonIds;

    public String getHealthLessonId() {
        return healthLessonId;
    }

    public List<String> getHealthLessonIds() {
        return healthLessonIds;
    }

    public void setHealthLessonId(String healthLessonId) {
        this.healthLessonId = healthLessonId;
    }

    public void setHealthLessonIds(List<String> healthLessonIds) {
        this.healthLessonIds = healthLessonIds;
    }
}
