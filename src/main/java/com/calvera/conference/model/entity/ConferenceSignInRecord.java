/*
 * Records one user's sign-in for a conference: the user, the device, the result, how they joined,
 * a count of sign-ins and some personal details, held alongside a MedicalWorker link. Getters and
 * setters read and write the public fields directly, and nothing here computes or checks a value.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;

import java.util.Date;

/**
 * 签到记录
 */
public class ConferenceSignInRecord extends OperatingAgencyDataEntity {
    /**
     * 成功
     */
    public static final String TYPE_SUCCESS = "success";
    /**
     * 未签到
     */
    public static final String TYPE_NO_SIGN = "no_sign";
    /**
     * 逾期
     */
    public static final String TYPE_OVERTIME = "overtime";
    /**
     * 现场
     */
    public static final String TYPE_SCENE = "scene";
    /**
     * 线上
     */
    public static final String TYPE_LIVE = "live";
    /**
     * 审核
     */
    public static final String TYPE_REVIEW = "review";
    /**
     * 用户id
     */
    public String userId;
    /**
     * 会议
     */
    public Conference conference;
    /**
     * 签到结果
     */
    public String signResult;
    /**
     * 设备号
     */
    public String deviceId;

    /**
     * Kept alongside separate userName, unitName and major strings; setting the worker does not
     * update those fields, and setting them does not change the worker.
     */
    public MedicalWorker medicalWorker;
    public String managerUserId;
    public Date createDate;
    public String userName;
    /**
     * 签到次数
     */
    public int signInCount;

    /**
     * 个人信息
     */
    public String unitName;
    public String major;
    public String joinType;

    public Conference getConference() {
        return conference;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * joinType has no constants of its own, though TYPE_SCENE and TYPE_LIVE above hold the same
     * strings as ConferenceReplaceApplyRecord's join types.
     */
    public String getJoinType() {
        return joinType;
    }

    public String getMajor() {
        return major;
    }

    public String getManagerUserId() {
        return managerUserId;
    }

    public MedicalWorker getMedicalWorker() {
        return medicalWorker;
    }

    /**
     * Primitive int, so a new record reports 0 until setSignInCount is called.
     */
    public int getSignInCount() {
        return signInCount;
    }

    /**
     * setSignResult accepts any string, so the value read here is not limited to the TYPE_
     * constants.
     */
    public String getSignResult() {
        return signResult;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setManagerUserId(String managerUserId) {
        this.managerUserId = managerUserId;
    }

    public void setMedicalWorker(MedicalWorker medicalWorker) {
        this.medicalWorker = medicalWorker;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public void setSignResult(String signResult) {
        this.signResult = signResult;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
