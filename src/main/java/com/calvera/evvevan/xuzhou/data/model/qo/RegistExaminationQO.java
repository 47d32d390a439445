/*
 * Request object holding the details a candidate submits to register for an exam: identity,
 * contact, school, hospital, training period and an image id. Every accessor only reads or assigns
 * a public field, so nothing is validated, trimmed or defaulted here. Unset strings stay null and
 * unset ints stay 0.
 */
package com.calvera.evvevan.xuzhou.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

public class RegistExaminationQO extends BaseQO<String> {

    /**
     * examId and role are primitive ints, so leaving either unset sends 0 rather than an absent
     * value.
     */
    public int examId;//	考试id
    public String gender;//	性别
    public String hospitalName;//	所在医院
    public String idCard;//	身份证号
    /**
     * Only a string id is kept here; the image itself is not carried in this object.
     */
    public String imageId;//	图片id
    public String mobile;//	手机号
    public int role;//	报考角色
    public String schoolName;//	毕业学校
    public Date trainEndDate;//	培训结束时间
    public Date trainStartDate;//	培训开始时间
    public String trainingBase;//	培训基地
    public String userName;//	用户名

    public int getExamId() {
        return examId;
    }

    public String getGender() {
        return gender;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getImageId() {
        return imageId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getRole() {
        return role;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public Date getTrainEndDate() {
        return trainEndDate;
    }

    public Date getTrainStartDate() {
        return trainStartDate;
    }

    public String getTrainingBase() {
        return trainingBase;
    }

    public String getUserName() {
        return userName;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * Stores the caller's Date reference as is, so changing that Date later also changes this
     * request; setTrainStartDate behaves the same way. Nothing checks that the start date comes
     * before the end date.
     */
    public void setTrainEndDate(Date trainEndDate) {
        this.trainEndDate = trainEndDate;
    }

    public void setTrainStartDate(Date trainStartDate) {
        this.trainStartDate = trainStartDate;
    }

    public void setTrainingBase(String trainingBase) {
        this.trainingBase = trainingBase;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
