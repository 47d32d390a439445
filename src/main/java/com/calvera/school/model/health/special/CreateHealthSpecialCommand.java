/*
 * Carries the title, description, cover image id and author user id used to create a special. It
 * is a plain holder extending BaseCommand, with getter and setter pairs and no validation.
 */
package com.calvera.school.model.health.special;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateHealthSpecialCommand extends BaseCommand {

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
     * 作者
     */
    public String authorUserId;

    /**
     * The fields are public, so they can be read or written directly as well as through these
     * accessors, and all of them start as null.
     */
    public String getAuthorUserId() {
        return authorUserId;
    }

    public String getIntro() {
        return intro;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImageId() {
        return titleImageId;
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImageId(String titleImageId) {
        this.titleImageId = titleImageId;
    }
}
