/*
 * Holds a group's name, introduction and title images, with the images kept as a map keyed by spec
 * name and holding image IDs as values.
 */
package com.calvera.group.model.entity;

import java.util.Map;

public class GroupBaseInfo {

    /**
     * 名字
     */
    public String name;

    /**
     * 介绍
     */
    public String intro;

    /**
     * 标题图片
     */
    public Map<String/*specName*/, String/*imageId*/> titleSpecImageMap;

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored map itself, so edits through it change this object, and it may be null.
     */
    public Map<String, String> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitleSpecImageMap(Map<String, String> titleSpecImageMap) {
        this.titleSpecImageMap = titleSpecImageMap;
    }
}
