/*
 * Stores one application for medical-expert authorization together with its review outcome, as
 * public fields mirrored by plain getters and setters. Besides the applicant's own entries, it
 * carries review state (status, remark, applyCount), display names next to their ids
 * (hospitalName, medicalExpertProfessionName, doctorMajorTypeName), Image objects beside their id
 * strings, and the linked User. Dates are java.util.Date here, unlike the text values in
 * ApplyAuthMedicalExpertCommand. status is meant to hold one of the three STATUS_ constants, but
 * nothing in this class enforces that, so any string, including null, can be stored.
 */
package com.calvera.baselibrary.model.expert;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.user.entity.User;

import java.util.Date;

/**
 * 医学专家申请记录
 */
public class MedicalExpertAuthApplyRecord extends OperatingAgencyDataEntity {

    /**
     * Java serialization checks this fixed value when reading an instance back. Changing it breaks
     * reading of previously serialized records.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 性别
     */
    public String gender;

    /**
     * 申请理由
     */
    public String applyReason;

    /**
     * 专家个人简介
     */
    public String personIntro;

    /**
     * 专家排班信息简介
     */
    public String expertsScheduleIntro;

    /**
     * 所属职务
     */
    public String position;

    /**
     * 员工照片
     */
    public Image headImage;

    /**
     * 状态(wait、disapproved、approved)
     */
    public String status;

    /**
     * 备注
     */
    public String remark;

    /**
     * 执业日期
     */
    public Date practiceDate;

    /**
     * 进修经历
     */
    public String scholarship;

    /**
     * 技能介绍
     */
    public String skillIntro;

    /**
     * 申请时可能新增的科室名
     */
    public String officeName;

    /**
     * 提交的申请信息
     */
    public String medicalExpertInfoJson;

    /**
     * 登录名
     */
    public String loginName;

    /**
     * 对应用户
     */
    public User user;

    /**
     * 姓名
     */
    public String name;

    /**
     * 出生地
     */
    public String birthPlace;

    /**
     * 邮箱
     */
    public String email;

    /**
     * 民族
     */
    public String nation;

    /**
     * 职称
     */
    public String title;

    /**
     * 证书编号
     */
    public String certificateNumber;

    /**
     * 医疗机构id
     */
    public String hospitalId;

    /**
     * 科室id
     */
    public String administrativeOfficeId;

    /**
     * 职业id
     */
    public String medicalExpertProfessionId;

    /**
     * 出生年月日
     */
    public Date birthday;

    /**
     * Only setCreateDate or direct assignment fills this. Nothing in this class stamps it
     * automatically, so it stays null until something sets it.
     */
    public Date createDate;

    /**
     * Independent of hospitalId. Updating one never updates the other, so the two can disagree if
     * only one is changed.
     */
    public String hospitalName;

    /**
     * Pairs with medicalExpertProfessionId in the same loose way: the setters do not keep id and
     * name in sync.
     */
    public String medicalExpertProfessionName;

    /**
     * 银行卡号
     */
    public String creditCardNo;

    /**
     * 证书图片1
     */
    public Image cerImage1;

    /**
     * 证书图片2
     */
    public Image cerImage2;

    /**
     * 身份证图片
     */
    public Image idCardImage;

    /**
     * 学历图片
     */
    public Image educationImage;

    /**
     * 工作图片
     */
    public Image workImage;

    /**
     * These id strings sit beside the cerImage1 and cerImage2 Image objects. Setting an id does
     * not load or replace the Image, and setting an Image does not change the id.
     */
    public String cerImageId1;

    public String cerImageId2;

    /**
     * Separate from the headImage object, in the same way that the certificate ids are separate
     * from their images.
     */
    public String headImageId;

    /**
     * doctorMajorTypeName below is a separate field. Neither is derived from the other here.
     */
    public String doctorMajorTypeId;

    public String doctorMajorTypeName;

    public String homePlace;

    /**
     * The number as text, stored apart from idCardImage.
     */
    public String idCard;

    /**
     * Kept next to the free-text title. The class does not check that the two agree.
     */
    public String titleId;

    /**
     * An Integer that stays null until set. Unboxing it, as in int n = record.getApplyCount(),
     * throws NullPointerException on a fresh record, so check for null first.
     */
    public Integer applyCount;

    /**
     * The allowed status values. Compare with equals rather than ==, for example
     * STATUS_WAIT.equals(record.getStatus()), which gives false instead of throwing when status is
     * null.
     */
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_DISAPPROVED = "disapproved";
    public static final String STATUS_WAIT = "wait";

    /**
     * The accessors from here follow the alphabetical order of field names. Each one reads or
     * writes its field directly.
     */
    public String getAdministrativeOfficeId() {
        return administrativeOfficeId;
    }

    public void setAdministrativeOfficeId(String administrativeOfficeId) {
        this.administrativeOfficeId = administrativeOfficeId;
    }

    public Integer getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(Integer applyCount) {
        this.applyCount = applyCount;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    /**
     * Returns the same Date instance the record holds, so calling setTime on the result changes
     * the record's birthday.
     */
    public Date getBirthday() {
        return birthday;
    }

    /**
     * Stores the caller's Date reference as is, so later changes the caller makes to that object
     * show up in the record.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Image getCerImage1() {
        return cerImage1;
    }

    public void setCerImage1(Image cerImage1) {
        this.cerImage1 = cerImage1;
    }

    public Image getCerImage2() {
        return cerImage2;
    }

    public void setCerImage2(Image cerImage2) {
        this.cerImage2 = cerImage2;
    }

    public String getCerImageId1() {
        return cerImageId1;
    }

    public void setCerImageId1(String cerImageId1) {
        this.cerImageId1 = cerImageId1;
    }

    public String getCerImageId2() {
        return cerImageId2;
    }

    public void setCerImageId2(String cerImageId2) {
        this.cerImageId2 = cerImageId2;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    /**
     * Shares the record's Date instance in the same way as getBirthday.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getDoctorMajorTypeId() {
        return doctorMajorTypeId;
    }

    public void setDoctorMajorTypeId(String doctorMajorTypeId) {
        this.doctorMajorTypeId = doctorMajorTypeId;
    }

    public String getDoctorMajorTypeName() {
        return doctorMajorTypeName;
    }

    public void setDoctorMajorTypeName(String doctorMajorTypeName) {
        this.doctorMajorTypeName = doctorMajorTypeName;
    }

    public Image getEducationImage() {
        return educationImage;
    }

    public void setEducationImage(Image educationImage) {
        this.educationImage = educationImage;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExpertsScheduleIntro() {
        return expertsScheduleIntro;
    }

    public void setExpertsScheduleIntro(String expertsScheduleIntro) {
        this.expertsScheduleIntro = expertsScheduleIntro;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Image getHeadImage() {
        return headImage;
    }

    public void setHeadImage(Image headImage) {
        this.headImage = headImage;
    }

    public String getHeadImageId() {
        return headImageId;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }

    public String getHomePlace() {
        return homePlace;
    }

    public void setHomePlace(String homePlace) {
        this.homePlace = homePlace;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public Image getIdCardImage() {
        return idCardImage;
    }

    public void setIdCardImage(Image idCardImage) {
        this.idCardImage = idCardImage;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    /**
     * Returns the raw string as stored. This class neither parses nor validates it, so its shape
     * depends entirely on whoever set it.
     */
    public String getMedicalExpertInfoJson() {
        return medicalExpertInfoJson;
    }

    public void setMedicalExpertInfoJson(String medicalExpertInfoJson) {
        this.medicalExpertInfoJson = medicalExpertInfoJson;
    }

    public String getMedicalExpertProfessionId() {
        return medicalExpertProfessionId;
    }

    public void setMedicalExpertProfessionId(String medicalExpertProfessionId) {
        this.medicalExpertProfessionId = medicalExpertProfessionId;
    }

    public String getMedicalExpertProfessionName() {
        return medicalExpertProfessionName;
    }

    public void setMedicalExpertProfessionName(String medicalExpertProfessionName) {
        this.medicalExpertProfessionName = medicalExpertProfessionName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getPersonIntro() {
        return personIntro;
    }

    public void setPersonIntro(String personIntro) {
        this.personIntro = personIntro;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Same shared-instance behavior as the other Date getters. The result is null if practiceDate
     * was never set.
     */
    public Date getPracticeDate() {
        return practiceDate;
    }

    public void setPracticeDate(Date practiceDate) {
        this.practiceDate = practiceDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getScholarship() {
        return scholarship;
    }

    public void setScholarship(String scholarship) {
        this.scholarship = scholarship;
    }

    public String getSkillIntro() {
        return skillIntro;
    }

    public void setSkillIntro(String skillIntro) {
        this.skillIntro = skillIntro;
    }

    /**
     * Can return null or a value outside the three constants, because setStatus accepts any
     * string.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Nothing restricts the value to STATUS_WAIT, STATUS_APPROVED or STATUS_DISAPPROVED. Callers
     * must pass one of them themselves.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    /**
     * Returns whatever User was assigned, or null. Nothing here looks it up from loginName.
     */
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Image getWorkImage() {
        return workImage;
    }

    public void setWorkImage(Image workImage) {
        this.workImage = workImage;
    }

    /**
     * Static, so it can be called without a record. It returns the constant itself, giving the
     * same value as STATUS_APPROVED.
     */
    public static String getStatusApproved() {
        return STATUS_APPROVED;
    }

    public static String getStatusDisapproved() {
        return STATUS_DISAPPROVED;
    }

    /**
     * Returns STATUS_WAIT, the same string that the status comparisons above should be checked
     * against.
     */
    public static String getStatusWait() {
        return STATUS_WAIT;
    }
}
