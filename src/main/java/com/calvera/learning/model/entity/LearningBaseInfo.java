/*
 * Descriptive data of a course: title, intro, project number, schedule and certificate dates,
 * sponsor, credit with its type, money and points fees, a third-party link and content images.
 * Every method reads or writes a single field. Nothing here checks that beginDate precedes endDate
 * or that certificateDate precedes certificateEndDate.
 */
package com.calvera.learning.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.Map;

/**
 * 课程基本信息
 */
public class LearningBaseInfo extends StringIdBaseEntity {
    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 标题
     */
    public String title;

    /**
     * 简介
     */
    public String intro;

    /**
     * 课程编号
     */
    public String projectNumber;

    /**
     * 开始时间
     */
    public Date beginDate;

    /**
     * 结束时间
     */
    public Date endDate;

    /**
     * 证书发放时间
     */
    public Date certificateDate;

    /**
     * 证书失效时间
     */
    public Date certificateEndDate;

    /**
     * 赞助单位
     */
    public String sponsor;

    /**
     * 课程学分
     */
    public Double score;

    /**
     * 课程学分类型
     */
    public String scoreType;

    /**
     * 学费
     */
    public Double tuitionFee;

    /**
     * 第三方平台课程链接
     */
    public String thirdPartyUrl;

    /**
     * 学习方所需积分
     */
    public Double tuitionFeePoint;

    /**
     * 课程内容图片
     */
    public Map<String, String> titleSpecImageMap;

    /**
     * The Date fields are mutable java.util.Date objects and are returned as stored, so a caller
     * that changes a returned Date changes this entity too.
     */
    public Date getBeginDate() {
        return beginDate;
    }

    public Date getCertificateDate() {
        return certificateDate;
    }

    public Date getCertificateEndDate() {
        return certificateEndDate;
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

    public String getProjectNumber() {
        return projectNumber;
    }

    /**
     * Credit is a boxed Double, so it is null when unset and can hold fractions such as 0.5; its
     * kind is kept separately as the scoreType string.
     */
    public Double getScore() {
        return score;
    }

    public String getScoreType() {
        return scoreType;
    }

    public String getSponsor() {
        return sponsor;
    }

    /**
     * Link to the course on another platform, held as a plain string with no format check.
     */
    public String getThirdPartyUrl() {
        return thirdPartyUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Keys and values are both strings, and the map is returned as stored, so a caller's changes
     * to it show up here.
     */
    public Map<String, String> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    /**
     * The money fee and the points fee in tuitionFeePoint are separate Double fields that are null
     * until set; unboxing a null one throws NullPointerException.
     */
    public Double getTuitionFee() {
        return tuitionFee;
    }

    public Double getTuitionFeePoint() {
        return tuitionFeePoint;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setCertificateDate(Date certificateDate) {
        this.certificateDate = certificateDate;
    }

    public void setCertificateEndDate(Date certificateEndDate) {
        this.certificateEndDate = certificateEndDate;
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

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setThirdPartyUrl(String thirdPartyUrl) {
        this.thirdPartyUrl = thirdPartyUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSpecImageMap(Map<String, String> titleSpecImageMap) {
        this.titleSpecImageMap = titleSpecImageMap;
    }

    public void setTuitionFee(Double tuitionFee) {
        this.tuitionFee = tuitionFee;
    }

    public void setTuitionFeePoint(Double tuitionFeePoint) {
        this.tuitionFeePoint = tuitionFeePoint;
    }
}
