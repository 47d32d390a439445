/*
 * Carries one applicant's request to join an offline exam. It holds the target exam id, the
 * applicant's identity, contact, education and work details, and ids of uploaded photos. Every
 * field is public and also has a getter and setter that only read or assign it, with no checks, so
 * a value written either way is the one read back. Photos travel as id strings only;
 * OfflineEvveVanRecord keeps fields of the same names beside Image objects.
 */
package com.calvera.exam.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 申请参加线下考试
 *
 */
public class ApplyJoinOfflineExamCommand extends BaseCommand {

    /**
     * Stream version id used when instances are serialized; changing it makes earlier serialized
     * forms unreadable.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 线下考试id
     */
    public String offlineExamId;

    /**
     * 申请用户id
     */
    public String userId;

    /**
     * 姓名
     */
    public String userName;

    /**
     * 证件号码
     */
    public String idCard;

    /**
     * 邮箱
     */
    public String email;

    /**
     * 性别
     */
    public String gender;

    /**
     * 学历
     */
    public String education;

    /**
     * 工作单位
     */
    public String workUnit;

    /**
     * 全职工作时间
     */
    public Double workTime;

    /**
     * 停留情况
     */
    public String staySituation;

    /**
     * 毕业证/学位证照片
     */
    public String degreeImageId;

    /**
     * 证件照片
     */
    public String idCardImageId;

    /**
     * 近照
     */
    public String realImageId;

    /**
     * 工作证照片
     */
    public String workImageId;

    /**
     * 其他证明照片
     */
    public String otherImageId;

    /**
     * Returns the stored id as given, and nothing here confirms that an image with this id exists.
     * Each of the five photo ids stays null until its setter or field is assigned.
     */
    public String getDegreeImageId() {
        return degreeImageId;
    }

    public void setDegreeImageId(String degreeImageId) {
        this.degreeImageId = degreeImageId;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * The document number is kept as a raw String with no format or length check, so any
     * characters, including leading zeros, survive unchanged.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardImageId() {
        return idCardImageId;
    }

    public void setIdCardImageId(String idCardImageId) {
        this.idCardImageId = idCardImageId;
    }

    public String getOfflineExamId() {
        return offlineExamId;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    public String getOtherImageId() {
        return otherImageId;
    }

    public void setOtherImageId(String otherImageId) {
        this.otherImageId = otherImageId;
    }

    public String getRealImageId() {
        return realImageId;
    }

    public void setRealImageId(String realImageId) {
        this.realImageId = realImageId;
    }

    public String getStaySituation() {
        return staySituation;
    }

    public void setStaySituation(String staySituation) {
        this.staySituation = staySituation;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWorkImageId() {
        return workImageId;
    }

    public void setWorkImageId(String workImageId) {
        this.workImageId = workImageId;
    }

    /**
     * Boxed Double, so it is null when the work time was not sent, and unboxing that null into a
     * double throws NullPointerException.
     */
    public Double getWorkTime() {
        return workTime;
    }

    public void setWorkTime(Double workTime) {
        this.workTime = workTime;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }
}
