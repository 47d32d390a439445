/*
 * Carries the changes for an existing volunteer activity, identified by volunteerActivityId.
 * Beyond the fields of the create command it holds two separate lists of image IDs, one to add and
 * one to remove, rather than a single full list. Every field is public and has a plain getter and
 * setter with no checks or defaults.
 */
package com.calvera.activity.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;
import java.util.List;

/**
 * 修改志愿者活动
 *
 */

public class ModifyVolunteerActivityCommand extends BaseCommand {

    /**
     * 志愿活动ID
     */
    public String volunteerActivityId;

    /**
     * 增加图片集合
     */
    public List<String> addImageIds;

    /**
     * 移除图片集合
     */
    public List<String> removeImageIds;

    /**
     * 标题
     */
    public String title;

    /**
     * 内容（详情）
     */
    public String content;

    /**
     * 举办时间
     */
    public Date holdingTime;

    /**
     * 地点
     */
    public String addressDetail;

    /**
     * 地区
     */
    public String areaId;


    /**
     * 主办方
     */
    public String sponsor;

    public String getVolunteerActivityId() {
        return volunteerActivityId;
    }

    public void setVolunteerActivityId(String volunteerActivityId) {
        this.volunteerActivityId = volunteerActivityId;
    }

    /**
     * Returns the list reference held by this command, not a copy; it is null until set.
     */
    public List<String> getAddImageIds() {
        return addImageIds;
    }

    public void setAddImageIds(List<String> addImageIds) {
        this.addImageIds = addImageIds;
    }

    /**
     * Like the add list, this is null until set; this class does not check whether the two lists
     * share IDs.
     */
    public List<String> getRemoveImageIds() {
        return removeImageIds;
    }

    public void setRemoveImageIds(List<String> removeImageIds) {
        this.removeImageIds = removeImageIds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getHoldingTime() {
        return holdingTime;
    }

    public void setHoldingTime(Date holdingTime) {
        this.holdingTime = holdingTime;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }
}
