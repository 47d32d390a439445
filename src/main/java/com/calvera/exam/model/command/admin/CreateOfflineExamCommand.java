/*
 * Holds every setting needed to create a face-to-face class: title, exam and sign-up time windows,
 * head-count limits, fee, sale and sign-in flags, owning organisation and address. It is a plain
 * data carrier with no checks of its own, so values arrive exactly as set. Unset boxed fields stay
 * null, except offlineSignIn, which starts as false.
 */
package com.calvera.exam.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;

/**
 * 创建面授班命令
 *
 */

public class CreateOfflineExamCommand extends BaseCommand {
    /**
     * 标题
     */
    public String title;
    /**
     * 考试开始时间
     */
    public Date beginDate;
    /**
     * 考试结束时间
     */
    public Date endDate;
    /**
     * 报名开始时间
     */
    public Date applyBeginDate;
    /**
     * 报名结束时间
     */
    public Date applyEndDate;
    /**
     * 最大报名人总数
     */
    public Integer allowApplyNum;
    /**
     * 最多通过审核的人数
     */
    public Integer allowJoinNum;
    /**
     * 简介
     */
    public String intro;
    /**
     * 排列序号
     */
    public Integer sort;
    /**
     * 发起单位
     */
    public String sponsor;
    /**
     * 归属机构
     */
    public String belongOrgId;
    /**
     * 是否可以线上卖票
     */
    public Boolean onlineSale;
    /**
     * 报名费用
     */
    public Double examinationFee;
    /**
     * 详细地址
     */
    public String addressDetail;
    /**
     * 地址代码
     */
    public String addressAreaId;
    /**
     * 是否免扫码
     */
    public Boolean offlineSignIn = false;

    public String getAddressAreaId() {
        return addressAreaId;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    /**
     * Neither this class nor its setters check that allowApplyNum is at least allowJoinNum or that
     * either is positive; both may also be null.
     */
    public Integer getAllowApplyNum() {
        return allowApplyNum;
    }

    public Integer getAllowJoinNum() {
        return allowJoinNum;
    }

    /**
     * The Date getters hand back the stored object itself, and java.util.Date is mutable, so
     * calling setTime on the result changes this command too.
     */
    public Date getApplyBeginDate() {
        return applyBeginDate;
    }

    /**
     * No order between applyBeginDate, applyEndDate, beginDate and endDate is enforced here; a
     * sign-up window that ends after the exam ends is accepted as is.
     */
    public Date getApplyEndDate() {
        return applyEndDate;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public String getBelongOrgId() {
        return belongOrgId;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * The fee is a boxed double: it is null until set, and as a binary floating-point value an
     * amount such as 0.1 is not stored exactly.
     */
    public Double getExaminationFee() {
        return examinationFee;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * Reads false on a fresh command, unlike onlineSale and the other boxed fields, which read
     * null until their setters run.
     */
    public Boolean getOfflineSignIn() {
        return offlineSignIn;
    }

    public Boolean getOnlineSale() {
        return onlineSale;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getTitle() {
        return title;
    }

    public void setAddressAreaId(String addressAreaId) {
        this.addressAreaId = addressAreaId;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAllowApplyNum(Integer allowApplyNum) {
        this.allowApplyNum = allowApplyNum;
    }

    public void setAllowJoinNum(Integer allowJoinNum) {
        this.allowJoinNum = allowJoinNum;
    }

    public void setApplyBeginDate(Date applyBeginDate) {
        this.applyBeginDate = applyBeginDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setBelongOrgId(String belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setExaminationFee(Double examinationFee) {
        this.examinationFee = examinationFee;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setOfflineSignIn(Boolean offlineSignIn) {
        this.offlineSignIn = offlineSignIn;
    }

    public void setOnlineSale(Boolean onlineSale) {
        this.onlineSale = onlineSale;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
