/*
 * Carries the data for creating a hospital: name, area id, address detail, coordinates, image ids,
 * introduction and level. Each value sits in a public field with a plain getter and setter, so
 * callers may use either. Nothing here checks or defaults a value, so every field stays null until
 * it is set.
 */
package com.calvera.baselibrary.model.hospital.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 新建医院**命令**
 */
public class CreateHospitalCommand extends BaseCommand {

    /**
     * 医院名称
     */
    public String name;

    /**
     * 所在区域
     */
    public String areaId;

    /**
     * 地址详情
     */
    public String detail;

    /**
     * 医院经度
     */
    public Double longitude;

    /**
     * 医院纬度
     */
    public Double latitude;

    /**
     * 图片ID列表
     */
    public List<String> imageIds;

    /**
     * 医院介绍
     */
    public String intro;
    
    /**
     * 医院等级
     */
    public String level;

    public String getAreaId() {
        return areaId;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * command's image ids.
     */
    public List<String> getImageIds() {
        return imageIds;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * Latitude and longitude are boxed Double, so null means not given, which is distinct from
     * 0.0.
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * @return the level
     */
    public String getLevel() {
        return level;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * @param level the level to set
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }
}
