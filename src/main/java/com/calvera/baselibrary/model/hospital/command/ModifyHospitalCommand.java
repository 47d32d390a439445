/*
 * Carries changes to an existing hospital, which hospitalId selects: new name, area, address,
 * coordinates, introduction and level. Image changes come as two lists, ids to add and ids to
 * delete, instead of the single full list in CreateHospitalCommand. Every field is public, starts
 * null and has a plain accessor pair. Nothing here checks that the two lists are disjoint or that
 * any field is set.
 */
package com.calvera.baselibrary.model.hospital.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 更新医院**命令**
 */
public class ModifyHospitalCommand extends BaseCommand {
    /**
     * 医院ID
     */
    public String hospitalId;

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
     * 要添加的图片ID列表
     */
    public List<String> addImageIds;

    /**
     * 要删除的图片ID列表
     */
    public List<String> deleteImageIds;

    /**
     * 医院介绍
     */
    public String intro;
    
    /**
     * 医院等级
     */
    public String level;

    /**
     * Returns the stored list reference, not a copy. The same holds for getDeleteImageIds.
     */
    public List<String> getAddImageIds() {
        return addImageIds;
    }

    public String getAreaId() {
        return areaId;
    }

    public List<String> getDeleteImageIds() {
        return deleteImageIds;
    }

    public String getDetail() {
        return detail;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getIntro() {
        return intro;
    }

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

    /**
     * Both image lists are stored by reference. A null list and an empty list are distinct states
     * here.
     */
    public void setAddImageIds(List<String> addImageIds) {
        this.addImageIds = addImageIds;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setDeleteImageIds(List<String> deleteImageIds) {
        this.deleteImageIds = deleteImageIds;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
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

    /**
     * Longitude and latitude are boxed Double, so null stays distinct from 0.0.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }
}
