/*
 * Carries one user's sign record: id, name, unit, two descriptive names, an image map and a
 * promise count. Unlike the list DTO it has no apply record id and no identity keys. specImageMap
 * starts as null. promiseCount is a primitive int, so it starts at 0 and cannot be null.
 */
package com.calvera.conference.model.dto;

import java.util.Map;

/**
 * 会议签到记录DTO
 *
 */
public class ConferenceSignRecordDTO {

    /**
     * 专业图片信息
     */
    public Map<String, String> specImageMap;
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 姓名
     */
    public String name;
    /**
     * 单位
     */
    public String unitName;
    /**
     * 专业技术职务
     */
    public String professionName;
    /**
     * 行政职务
     */
    public String majorTypeName;

    /**
     * 诺得次数
     */
    public int promiseCount;

    public String getMajorTypeName() {
        return majorTypeName;
    }

    public String getName() {
        return name;
    }

    public String getProfessionName() {
        return professionName;
    }

    public int getPromiseCount() {
        return promiseCount;
    }

    /**
     * Returns the stored map reference, which may be null, and not a copy.
     */
    public Map<String, String> getSpecImageMap() {
        return specImageMap;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserId() {
        return userId;
    }

    public void setMajorTypeName(String majorTypeName) {
        this.majorTypeName = majorTypeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    /**
     * Takes any int, including a negative value.
     */
    public void setPromiseCount(int promiseCount) {
        this.promiseCount = promiseCount;
    }

    public void setSpecImageMap(Map<String, String> specImageMap) {
        this.specImageMap = specImageMap;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
