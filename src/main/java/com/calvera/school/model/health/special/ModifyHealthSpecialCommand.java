package com.calvera.school.model.health.special;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 修改专栏命令
 */

public class ModifyHealthSpecialCommand extends BaseCommand {

    /**
     * 专栏ID
     */
    public String healthSpecialId;

    /**
     * 标题
     */
    public String title;

    /**
     * 简介
     */
    public String intro;

    /**
     * 封面图片Id
     */
    public String titleImageId;

    /**
     * 获取 专栏ID
     *
     * @return 专栏ID
     */
    public String getHealthSpecialId() {
        return healthSpecialId;
    }

    /**
     * 获取 简介
     *
     * @return 简介
     */
    public String getIntro() {
        return intro;
    }

    /**
     * 获取 标题
     *
     * @return 标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * Holds an image ID, not image data, matching the create command.
     */
    public String getTitleImageId() {
        return titleImageId;
    }

    /**
     * 设置 专栏ID
     *
     * @param healthSpecialId 专栏ID
     */
    public void setHealthSpecialId(String healthSpecialId) {
        this.healthSpecialId = healthSpecialId;
    }

    /**
     * 设置 简介
     *
     * @param intro 简介
     */
    public void setIntro(String intro) {
        // Null here is not distinguished from clearing the intro; both arrive as null.
        this.intro = intro;
    }

    /**
     * 设置 标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Replaces the cover by ID; the old image is not touched by this class.
     */
    public void setTitleImageId(String titleImageId) {
        this.titleImageId = titleImageId;
    }
}
