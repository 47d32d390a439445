/*
 * Carries the input for creating a volunteer activity: image IDs, title, content, holding time,
 * address detail, area ID and sponsor. Every field is public and also has a plain getter and
 * setter, so both paths read and write the same value, with no checks or defaults.
 */
package com.calvera.activity.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;
import java.util.List;

/**
 * 创建志愿者活动
 *
 */

public class CreateVolunteerActivityCommand extends BaseCommand {

    /**
     * 图片集合
     */
    public List<String> addImageIds;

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

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * command; it is null until set.
     */
    public List<String> getAddImageIds() {
        return addImageIds;
    }

    public void setAddImageIds(List<String> addImageIds) {
        this.addImageIds = addImageIds;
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

    /**
     * Stores the given Date reference as is, so later changes to that Date object show up here.
     */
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
