/*
 * Carries the input for creating a lesson under a special: its title, its description and a list
 * of item commands, each a CreateHealthLessonItemCommand. The class only holds values and checks
 * none of them, and every field starts as null.
 */
package com.calvera.school.model.health.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

public class CreateHealthLessonCommand extends BaseCommand {

    /**
     * 课专ID
     */
    public String healthSpecialId;

    /**
     * 课程描述
     */
    public String intro;

    public String title;

    /**
     * The list reference is stored and returned as is, so a change made through any holder of it
     * shows up here too.
     */
    public List<CreateHealthLessonItemCommand> createItemCommands;

    public List<CreateHealthLessonItemCommand> getCreateItemCommands() {
        return createItemCommands;
    }

    public String getHealthSpecialId() {
        return healthSpecialId;
    }

    public String getIntro() {
        return intro;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateItemCommands(List<CreateHealthLessonItemCommand> createItemCommands) {
        this.createItemCommands = createItemCommands;
    }

    public void setHealthSpecialId(String healthSpecialId) {
        this.healthSpecialId = healthSpecialId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
