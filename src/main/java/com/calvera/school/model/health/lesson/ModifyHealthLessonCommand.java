/*
 * Describes one edit to an existing lesson: a new title and description plus three separate item
 * lists, for items to add, items to change and items to remove. The lists use
 * CreateHealthLessonItemCommand, ModifyHealthLessonItemCommand and RemoveHealthLessonItemCommand.
 * The class only carries these values and does not check or order them, so any list may be null or
 * empty, and the same item id may appear in more than one list.
 */
package com.calvera.school.model.health.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

public class ModifyHealthLessonCommand extends BaseCommand {

    /**
     * 课程ID
     */
    public String healthLessonId;

    /**
     * 课程描述
     */
    public String intro;

    /**
     * 标题
     */
    public String title;

    /**
     * 创建项列表
     */
    public List<CreateHealthLessonItemCommand> createHealthLessonItemCommands;

    /**
     * 更新项列表
     */
    public List<ModifyHealthLessonItemCommand> modifyHealthLessonItemCommands;

    /**
     * 移除项列表
     */
    public List<RemoveHealthLessonItemCommand> removeHealthLessonItemCommands;

    /**
     * Getters hand back the stored list itself rather than a copy, so a caller that changes it
     * changes this command's state.
     */
    public List<CreateHealthLessonItemCommand> getCreateHealthLessonItemCommands() {
        return createHealthLessonItemCommands;
    }

    public String getHealthLessonId() {
        return healthLessonId;
    }

    public String getIntro() {
        return intro;
    }

    public List<ModifyHealthLessonItemCommand> getModifyHealthLessonItemCommands() {
        return modifyHealthLessonItemCommands;
    }

    public List<RemoveHealthLessonItemCommand> getRemoveHealthLessonItemCommands() {
        return removeHealthLessonItemCommands;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters keep the caller's list reference, so a later change to that list is seen here too.
     */
    public void setCreateHealthLessonItemCommands(List<CreateHealthLessonItemCommand> createHealthLessonItemCommands) {
        this.createHealthLessonItemCommands = createHealthLessonItemCommands;
    }

    public void setHealthLessonId(String healthLessonId) {
        this.healthLessonId = healthLessonId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setModifyHealthLessonItemCommands(List<ModifyHealthLessonItemCommand> modifyHealthLessonItemCommands) {
        this.modifyHealthLessonItemCommands = modifyHealthLessonItemCommands;
    }

    public void setRemoveHealthLessonItemCommands(List<RemoveHealthLessonItemCommand> removeHealthLessonItemCommands) {
        this.removeHealthLessonItemCommands = removeHealthLessonItemCommands;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
