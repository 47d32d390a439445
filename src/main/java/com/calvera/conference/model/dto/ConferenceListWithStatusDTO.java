/*
 * Forms one row of a conference list for a single user: the apply record id, identity keys, an
 * image map, several descriptive names and a promise count. identityKeyListNew starts as an empty
 * ArrayList, so reading it gives a list rather than null unless a setter passes null. specImageMap
 * has no initializer and starts as null. promiseCount is a primitive int, so it defaults to 0 and
 * can never be null.
 */
package com.calvera.conference.model.dto;

import com.calvera.baselibrary.model.user.entity.IdentityKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会议列表DTO，包括签到状态、诺得状态
 *
 */
public class ConferenceListWithStatusDTO {

    /**
     * Holds the id as a plain string, which may be null and is not checked.
     */
    public String conferenceApplyRecordId;
    /**
     * 身份信息
     */
    public List<IdentityKey> identityKeyListNew = new ArrayList<IdentityKey>();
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
     * 职称
     */
    public String titleName;
    /**
     * 行政职务
     */
    public String professionName;
    /**
     * 培训类别
     */
    public String majorTypeName;

    /**
     * 诺得次数
     */
    public int promiseCount;

    public String getConferenceApplyRecordId() {
        return conferenceApplyRecordId;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to it changes this DTO.
     */
    public List<IdentityKey> getIdentityKeyListNew() {
        return identityKeyListNew;
    }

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
     * May return null, because the field has no initializer.
     */
    public Map<String, String> getSpecImageMap() {
        return specImageMap;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserId() {
        return userId;
    }

    public void setConferenceApplyRecordId(String conferenceApplyRecordId) {
        this.conferenceApplyRecordId = conferenceApplyRecordId;
    }

    /**
     * Replaces the list reference, so passing null removes the empty-list default.
     */
    public void setIdentityKeyListNew(List<IdentityKey> identityKeyListNew) {
        this.identityKeyListNew = identityKeyListNew;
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
     * Takes any int value, including a negative one.
     */
    public void setPromiseCount(int promiseCount) {
        this.promiseCount = promiseCount;
    }

    public void setSpecImageMap(Map<String, String> specImageMap) {
        this.specImageMap = specImageMap;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
