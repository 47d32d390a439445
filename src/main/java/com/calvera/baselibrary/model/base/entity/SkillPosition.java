/*
 * SkillPosition describes a technical position: its name, creation and modification times, the
 * operator who made the last change, and title image data. The image data is held in three
 * separate forms: a JSON string, a string map and an Image object. The class only stores these
 * values and does no conversion between them.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.Map;

/**
 * 技术岗位
 */
public class SkillPosition extends StringIdBaseEntity {

    /**
     * Java serialization uses this id to check that versions match. It is recognised whatever its
     * access modifier, as long as it is static final long.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    public String name;
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 最近修改时间
     */
    public Date modifyDate;
    /**
     * 操作人Id
     */
    public String operatorId;

    /**
     * 头衔图片存储路径json
     */
    public String titleSecImageMapJSON;
    /**
     * 头衔图片存储信息
     */
    public Map<String, String> titleSpecImageMap;

    /**
     * 头衔图片
     */
    public Image titleImage;

    /**
     * The Image field is separate from the JSON string and the map. Setting one of the three forms
     * never updates the other two.
     */
    public Image getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(Image titleImage) {
        this.titleImage = titleImage;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The JSON string and the map below are separate fields that nothing here keeps in sync, and
     * their names differ ("Sec" versus "Spec"). Changing one leaves the other as it was.
     */
    public String getTitleSecImageMapJSON() {
        return titleSecImageMapJSON;
    }

    public void setTitleSecImageMapJSON(String titleSecImageMapJSON) {
        this.titleSecImageMapJSON = titleSecImageMapJSON;
    }

    public Map<String, String> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    public void setTitleSpecImageMap(Map<String, String> titleSpecImageMap) {
        this.titleSpecImageMap = titleSpecImageMap;
    }
}
