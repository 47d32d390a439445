/*
 * Holds one candidate's registration for an offline exam: the exam, who registered, their identity
 * and contact details, the sign-in device, the admission number, and result fields such as grade,
 * major and result. The status field holds one of the four string constants below. Besides
 * setStatus, signIn is the only method that changes it. Every field is public and also has a
 * getter and setter, so callers can reach a value either way. No setter checks or copies its
 * argument.
 */
package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;
import java.util.Map;

/**
 * 线下考试考生服务 报名实体
 *
 */
public class OfflineExamJoinRecord extends OperatingAgencyDataEntity {
    public static final long serialVersionUID = 1L;

    /**
     * 考生报名 状态 未签到
     */
    public static final String STATUS_UN_SIGN_IN = "un_sign_in";
    /**
     * 考生报名 状态 已签到
     */
    public static final String STATUS_SIGN_IN = "sign_in";
    /**
     * 考生报名 状态 考试已分配
     */
    public static final String STATUS_EXAM_ASSIGN = "exam_assign";
    /**
     * 考生报名 状态 考试完成
     */
    public static final String STATUS_EXAM_FINISH = "exam_finish";

    /**
     * 考试
     */
    public OfflineExam offlineExam;
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 性别
     */
    public String gender;
    /**
     * 身份证号
     */
    public String idCard;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 所属单位名称
     */
    public String unitName;
    /**
     * 签到的机器ID
     */
    public String deviceId;
    /**
     * 考生准考证号
     */
    public String examNumber;
    /**
     * 考试状态
     * 已报名未签到： un_sign_in；
     * 已签到： sign_in；
     * 考试已分配 exam_assign
     * 考试完成 exam_finish
     */
    public String status;

    /**
     * 用户类型
     */
    public String userType;
    /**
     * 成绩
     */
    public Double grade;
    /**
     * 专业
     */
    public String major;
    /**
     * 结果
     */
    public String result;
    /**
     * 图片名称与图片的对应
     */
    public Map<String, String> specImageMap;
    /**
     * 从specImageMap转换过来的JSON String
     */
    public String specImageMapJSON;

    /**
     * Assigns sign_in without looking at the current status, so a record at exam_assign or
     * exam_finish also ends up at sign_in.
     */
    public void signIn() {
        this.status = STATUS_SIGN_IN;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getExamNumber() {
        return examNumber;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Returns null until a grade is set, because the field is a boxed Double; unboxing that null
     * to a primitive double throws NullPointerException.
     */
    public Double getGrade() {
        return grade;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMajor() {
        return major;
    }

    public String getMobile() {
        return mobile;
    }

    public OfflineExam getOfflineExam() {
        return offlineExam;
    }

    public String getResult() {
        return result;
    }

    public Map<String, String> getSpecImageMap() {
        return specImageMap;
    }

    public String getSpecImageMapJSON() {
        return specImageMapJSON;
    }

    public String getStatus() {
        return status;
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

    public String getUserType() {
        return userType;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExamNumber(String examNumber) {
        this.examNumber = examNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGrade(Double grade) {
        this.grade = grade;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Stores the given reference, so this record and the caller share the same OfflineExam object
     * and later edits to it show through here.
     */
    public void setOfflineExam(OfflineExam offlineExam) {
        this.offlineExam = offlineExam;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSpecImageMap(Map<String, String> specImageMap) {
        this.specImageMap = specImageMap;
    }

    /**
     * Nothing here derives this string from specImageMap, and setting either field leaves the
     * other unchanged, so code that converts the map has to write both.
     */
    public void setSpecImageMapJSON(String specImageMapJSON) {
        this.specImageMapJSON = specImageMapJSON;
    }

    /**
     * Accepts any string, not only the four STATUS_ constants; compare status values with equals,
     * since these are plain strings.
     */
    public void setStatus(String status) {
        this.status = status;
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

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
