/*
 * Carries the inputs for creating a group: an introduction, a name, an operating city ID and a
 * title image ID. Each public field also has a getter and setter that read or write it with no
 * checks, so any field may be null.
 */
package com.calvera.group.model.command.admin.group;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建圈子命令
 *
 */
public class CreateGroupCommand extends BaseCommand {

    public String intro;
    public String name;
    public String operatingCityId;
    /**
     * Holds a single image ID, while GroupBaseInfo keeps title images as a map from spec name to
     * image ID.
     */
    public String titleImageId;

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getOperatingCityId() {
        return operatingCityId;
    }

    public String getTitleImageId() {
        return titleImageId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatingCityId(String operatingCityId) {
        this.operatingCityId = operatingCityId;
    }

    public void setTitleImageId(String titleImageId) {
        this.titleImageId = titleImageId;
    }
}
