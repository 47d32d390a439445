/*
 * Holds the personal home page configuration: a list of title images and a list of entry buttons,
 * each a MemberEntry. Both lists are stored and returned as given and may be null.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 个人主页配置内容
 */

public class MemberConfig extends StringIdBaseEntity {

    public List<Image> titleImageList;
    public List<MemberEntry> buttonList;

    public List<MemberEntry> getButtonList() {
        return buttonList;
    }

    public List<Image> getTitleImageList() {
        return titleImageList;
    }

    public void setButtonList(List<MemberEntry> buttonList) {
        this.buttonList = buttonList;
    }

    public void setTitleImageList(List<Image> titleImageList) {
        this.titleImageList = titleImageList;
    }
}
