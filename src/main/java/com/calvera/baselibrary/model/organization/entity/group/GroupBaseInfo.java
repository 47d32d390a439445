/*
 * Carries a group's display details: a name, an introduction, and a string-to-string map of icon
 * images, with plain accessors and no checks.
 */
package com.calvera.baselibrary.model.organization.entity.group;

import java.util.Map;

public class GroupBaseInfo{
    /**
     * 名称
     */
    public String name;
    /**
     * 图标
     */
    public Map<String, String> titleSpecImageMap;
    /**
     * 简介
     */
    public String intro;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Hands back the stored map instance itself, so changes made through it show up in this
     * object.
     */
    public Map<String, String> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    public void setTitleSpecImageMap(Map<String, String> titleSpecImageMap) {
        this.titleSpecImageMap = titleSpecImageMap;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
