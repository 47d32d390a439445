/*
 * City entity with an inherited string id, a name, its parent province, and its code and name in
 * the Baidu map service. Name, province and map name have setters, while the map code has only a
 * getter and is written through the public field.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 城市
 */
public class City extends StringIdBaseEntity {

    public String name;

    /**
     * 所属省份
     */
    public Province province;

    /**
     * 百度地图城市编码
     */
    public String bdCode;

    /**
     * 百度地图城市名称
     */
    public String bdName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Province getProvince() {
        return province;
    }

    public void setProvince(Province province) {
        this.province = province;
    }

    public String getBdCode() {
        return bdCode;
    }

    public String getBdName() {
        return bdName;
    }

    public void setBdName(String bdName) {
        this.bdName = bdName;
    }
}
