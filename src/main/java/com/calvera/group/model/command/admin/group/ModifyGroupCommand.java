/*
 * Carries the changes for an existing group: its ID plus a new introduction, name and title image
 * ID. Accessors read and write the public fields without checks.
 */
package com.calvera.group.model.command.admin.group;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 修改圈子命令
 *
 */
public class ModifyGroupCommand extends BaseCommand {

    /**
     * Identifies the group to change. Unlike CreateGroupCommand, there is no operating city field
     * here.
     */
    public String groupId;
    public String intro;
    public String name;
    public String titleImageId;

    public String getGroupId() {
        return groupId;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getTitleImageId() {
        return titleImageId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitleImageId(String titleImageId) {
        this.titleImageId = titleImageId;
    }
}
