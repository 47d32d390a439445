/*
 * Holds the descriptive part of a campaign: title, intro text, creation date and sponsor. The Date
 * is mutable and both its getter and setter pass the same instance, so changing a returned Date
 * changes the stored one.
 */
package com.calvera.contribution.model.entity;

import java.util.Date;

/**
 * 活动征稿的基本信息
 */
public class ContributeBaseInfo {
    /**
     * 标题
     */
    public String title;
    /**
     * 背景介绍
     */
    public String intro;
    /**
     * 创建日期
     */
    public Date createDate;
    /**
     * 发起人
     */
    public String sponsor;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }
}
