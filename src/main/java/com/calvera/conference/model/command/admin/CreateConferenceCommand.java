/*
 * Gathers what is needed to create a conference in one BaseCommand: title, place, administrator
 * contact, applicant and attendee limits, application and meeting dates, owning organization,
 * credit score and type, sort order, sponsor, and fees in two currencies. Each field is public and
 * also has a plain getter and setter, so callers may fill it either way. No method validates or
 * links values; for example nothing requires applyEndDate to follow applyBeginDate, or
 * allowJoinNum to stay within allowApplyNum. Numeric and flag fields are boxed, so an unset value
 * reads as null, except offlineSignIn, which starts as false.
 */
package com.calvera.conference.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;

/**
 * 会议新增命令。<br/>
 */
public class CreateConferenceCommand extends BaseCommand {

    /**
     * 会议名称.
     */
    public String title;

    /**
     * 会议地址区域Id
     */
    public String addressAreaId;

    /**
     * 会议详细地址
     */
    public String addressDetail;

    /**
     * 管理员联系电话
     */
    public String adminMobile;

    /**
     * 管理员用户Id
     */
    public String adminUserId;

    /**
     * 管理员用户名
     */
    public String adminUserName;

    /**
     * 允许报名人数
     */
    public Integer allowApplyNum;

    /**
     * 允许入场人数
     */
    public Integer allowJoinNum;

    /**
     * 报名开始时间
     */
    public Date applyBeginDate;

    /**
     * 报名结束时间
     */
    public Date applyEndDate;

    /**
     * 会议开始日期.
     */
    public Date beginDate;

    /**
     * 会议所属的组织Id
     */
    public String belongOrgId;

    /**
     * 会议结束日期.
     */
    public Date endDate;

    /**
     * 会议描述。<br/>
     */
    public String intro;

    /**
     * 是否支持线下签到
     */
    public Boolean offlineSignIn = false;

    /**
     * 是否支持在线支付
     */
    public Boolean onlineSale;

    /**
     * 会议赠送学分值。<br/>
     */
    public Double score;

    /**
     * 会议授予的学分类别。<br/>
     */
    public String scoreType;

    /**
     * 排序号
     */
    public Integer sort;

    /**
     * 会议主办方
     */
    public String sponsor;

    /**
     * 会议学费费用（人民币：￥）
     */
    public Double tuitionFee;

    /**
     * 会议学费费用（知识币：C）
     */
    public Double tuitionFeePoint;

    public void setAddressAreaId(String addressAreaId) {
        this.addressAreaId = addressAreaId;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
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

    /**
     * Being an Integer, null (not supplied) stays distinct from 0; the class stores either value
     * unchanged.
     */
    public void setAllowApplyNum(Integer allowApplyNum) {
        this.allowApplyNum = allowApplyNum;
    }

    public void setAllowJoinNum(Integer allowJoinNum) {
        this.allowJoinNum = allowJoinNum;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so changing that Date afterwards also
     * changes this command; the same holds for every Date setter here.
     */
    public void setApplyBeginDate(Date applyBeginDate) {
        this.applyBeginDate = applyBeginDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    /**
     * Passing null overwrites the false default, and getOfflineSignIn then returns null, so
     * unboxing it into a boolean would throw NullPointerException.
     */
    public void setOfflineSignIn(Boolean offlineSignIn) {
        this.offlineSignIn = offlineSignIn;
    }

    /**
     * 设置会议名称.
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置会议开始日期.
     *
     * @param beginDate
     */
    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    /**
     * 设置会议结束日期.
     *
     * @param endDate
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * 设置会议简介.
     *
     * @param intro
     */
    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * 设置学分类型
     *
     * @param scoreType
     */
    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    /**
     * 设置学分分数
     *
     * @param score
     */
    public void setScore(Double score) {
        // score is a Double, so fractional values such as 1.5 are kept as given; scoreType is
        // stored independently and no pairing between the two is checked.
        this.score = score;
    }

    public String getAddressAreaId() {
        return addressAreaId;
    }

    public String getAddressDetail() {
        return addressDetail;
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

    public Integer getAllowApplyNum() {
        return allowApplyNum;
    }

    public Integer getAllowJoinNum() {
        return allowJoinNum;
    }

    public Date getApplyBeginDate() {
        return applyBeginDate;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }

    /**
     * 获取会议名称.
     *
     * @return
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取会议开始日期.
     *
     * @return
     */
    public Date getBeginDate() {
        return beginDate;
    }

    /**
     * 获取会议结束日期.
     *
     * @return
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * 获取会议简介.
     *
     * @return
     */
    public String getIntro() {
        return intro;
    }

    public Boolean getOfflineSignIn() {
        return offlineSignIn;
    }

    /**
     * 获取学分分数
     *
     * @return
     */
    public Double getScore() {
        return score;
    }

    /**
     * 获取学分类型
     *
     * @return
     */
    public String getScoreType() {
        return scoreType;
    }

    public Integer getSort() {
        return sort;
    }

    /**
     * sort is stored as given; no range or uniqueness is enforced here.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Double getTuitionFee() {
        return tuitionFee;
    }

    /**
     * tuitionFee and tuitionFeePoint are separate amounts; setting one leaves the other untouched,
     * so a conference may carry a price in either, both or neither.
     */
    public void setTuitionFee(Double tuitionFee) {
        this.tuitionFee = tuitionFee;
    }

    public Double getTuitionFeePoint() {
        return tuitionFeePoint;
    }

    public void setTuitionFeePoint(Double tuitionFeePoint) {
        this.tuitionFeePoint = tuitionFeePoint;
    }

    public Boolean getOnlineSale() {
        return onlineSale;
    }

    /**
     * Unlike offlineSignIn, onlineSale has no default and stays null until set.
     */
    public void setOnlineSale(Boolean onlineSale) {
        this.onlineSale = onlineSale;
    }

    public String getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(String belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }
}
