/*
 * Configuration for a medicine section, made of a list of title images and a list of MedicineEntry
 * buttons, each read and replaced whole through its getter and setter.
 */
package com.calvera.medicine.data.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 医学相关栏目配置
 */
public class MedicineConfig extends StringIdBaseEntity {

    /**
     * 图片列表
     */
    public List<Image> titleImageList;

    /**
     * 按钮列表
     */
    public List<MedicineEntry> buttonList;

    /**
     * Null until set, since neither list has an initializer, so check before iterating.
     */
    public List<MedicineEntry> getButtonList() {
        return buttonList;
    }

    public List<Image> getTitleImageList() {
        return titleImageList;
    }

    public void setButtonList(List<MedicineEntry> buttonList) {
        this.buttonList = buttonList;
    }

    public void setTitleImageList(List<Image> titleImageList) {
        this.titleImageList = titleImageList;
    }

}
