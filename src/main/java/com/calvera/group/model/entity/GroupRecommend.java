/*
 * Pairs a recommended group with the city ID used as the regional recommendation condition. It
 * extends BaseCommand although it sits among the entities.
 */
package com.calvera.group.model.entity;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 推荐的圈子
 *
 */
public class GroupRecommend extends BaseCommand {

    /**
     * 城市ID，地区推荐的条件
     */
    public String cityId;

    /**
     * 推荐圈子
     */
    public Group group;

    public String getCityId() {
        return cityId;
    }

    public Group getGroup() {
        return group;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}
