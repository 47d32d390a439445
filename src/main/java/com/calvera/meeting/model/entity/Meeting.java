/*
 * Data entity for a meeting: title, intro, schedule, a separate sign-in window with a sign-in
 * flag, the owning organization, the admin contact, the address, the creation time and images. It
 * adds no logic beyond plain getters and setters. No check ties any fields to one another, for
 * example begin before end or the flag against the sign-in window. Fields are public and accessors
 * return the stored references, so Date and List values can be changed by callers.
 */
package com.calvera.meeting.model.entity;

import com.calvera.baselibrary.model.base.entity.EmAddress;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.organization.entity.Organization;

import java.util.Date;
import java.util.List;

/**
 * 会议
 */
public class Meeting extends OperatingAgencyDataEntity {

    /**
     * A fixed version id keeps serialized forms readable across compatible class changes.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 标题
     */
    public String title;

    /**
     * 简介
     */
    public String intro;

    /**
     * 开始时间
     */
    public Date beginDate;

    /**
     * 结束时间
     */
    public Date endDate;

    /**
     * 是否可以签到
     */
    public Boolean signStatus;

    /**
     * 签到开始时间
     */
    public Date signBeginDate;

    /**
     * 签到结束时间
     */
    public Date signEndDate;

    /**
     * 限制机构
     */
    public Organization organization;

    /**
     * 所属管理员Id
     */
    public String adminUserId;

    /**
     * 所属管理名称
     */
    public String adminUserName;

    /**
     * 所属管理手机
     */
    public String adminMobile;

    /**
     * 地址
     */
    public EmAddress address;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 图片集
     */
    public List<Image> images;

    /**
     * Returns the stored list itself, so changes through it affect this entity; it may be null.
     */
    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public EmAddress getAddress() {
        return address;
    }

    public String getAdminMobile() {
        return adminMobile;
    }

    public String getAdminUserId() {
        return adminUserId;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    /**
     * Returns the stored Date object, not a copy, so changing it changes the meeting.
     */
    public Date getBeginDate() {
        return beginDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getIntro() {
        return intro;
    }

    public Organization getOrganization() {
        return organization;
    }

    /**
     * The sign-in window is stored apart from beginDate and endDate, and nothing here requires it
     * to lie inside them.
     */
    public Date getSignBeginDate() {
        return signBeginDate;
    }

    public Date getSignEndDate() {
        return signEndDate;
    }

    /**
     * The value is a boxed Boolean that may be null; unboxing it directly into a boolean would
     * throw.
     */
    public Boolean getSignStatus() {
        return signStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(EmAddress address) {
        this.address = address;
    }

    public void setAdminMobile(String adminMobile) {
        this.adminMobile = adminMobile;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
    }

    public void setAdminUserName(String adminUserName) {
        this.adminUserName = adminUserName;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public void setSignBeginDate(Date signBeginDate) {
        this.signBeginDate = signBeginDate;
    }

    public void setSignEndDate(Date signEndDate) {
        this.signEndDate = signEndDate;
    }

    /**
     * Stored as given, independent of signBeginDate and signEndDate.
     */
    public void setSignStatus(Boolean signStatus) {
        this.signStatus = signStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
