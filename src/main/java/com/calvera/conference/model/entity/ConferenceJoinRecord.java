/*
 * Record of one user joining a Conference. It carries user details (id, name, major, mobile, type,
 * device id), a sign-in status with its count, a live watch time, and skill-certification images
 * held both as a map and as JSON text, plus the user's MedicalWorker data. Status is a free String
 * meant to match the two constants declared here. Every other member is a public field with a
 * plain accessor, so no value is validated or derived.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;

import java.util.Date;
import java.util.Map;

public class ConferenceJoinRecord extends OperatingAgencyDataEntity {

    /**
     * 会议
     */
    public Conference conference;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 用户姓名
     */
    public String userName;

    /**
     * 方向
     */
    public String major;

    /**
     * 手机号
     */
    public String mobile;

    public Date createDate;

    /**
     * 签到状态
     */
    public String status;
    /**
     * Status values are kept as String constants. Writing STATUS_SIGN_IN.equals(status) yields
     * false for a null status instead of throwing. setStatus accepts any String, so values other
     * than these two are not rejected.
     */
    public static final String STATUS_UN_SIGN_IN = "un_sign_in";
    public static final String STATUS_SIGN_IN = "sign_in";

    /**
     * 签入次数
     */
    public Integer countSign;

    /**
     * 技能认证
     */
    public String specImageMapJSON;

    /**
     * 技能认证
     */
    public Map<String, String> specImageMap;

    /**
     * 用户的医务人员信息
     */
    public MedicalWorker medicalWorker;

    /**
     * Plain String, stored as given with no format check.
     */
    public String deviceId;

    public String userType;

    /**
     * This is an Integer wrapper, null until set and distinct from zero, so adding to it needs a
     * null check first.
     */
    public Integer liveWatchTime;

    public Conference getConference() {
        return conference;
    }

    /**
     * Null until set, so incrementing the result directly unboxes null and throws
     * NullPointerException.
     */
    public Integer getCountSign() {
        return countSign;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getLiveWatchTime() {
        return liveWatchTime;
    }

    public String getMajor() {
        return major;
    }

    public MedicalWorker getMedicalWorker() {
        return medicalWorker;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returns the stored map itself, not a copy, so edits made through it change this record.
     * Nothing here keeps it in step with specImageMapJSON.
     */
    public Map<String, String> getSpecImageMap() {
        return specImageMap;
    }

    public String getSpecImageMapJSON() {
        return specImageMapJSON;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public void setCountSign(Integer countSign) {
        this.countSign = countSign;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLiveWatchTime(Integer liveWatchTime) {
        this.liveWatchTime = liveWatchTime;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMedicalWorker(MedicalWorker medicalWorker) {
        this.medicalWorker = medicalWorker;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public void setSpecImageMap(Map<String, String> specImageMap) {
        this.specImageMap = specImageMap;
    }

    public void setSpecImageMapJSON(String specImageMapJSON) {
        this.specImageMapJSON = specImageMapJSON;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
