/*
 * Holds one applicant's qualification-examination registration as a flat record: the chosen exam
 * category, subject, levels and majors; identity, education and existing-qualification details;
 * work unit and contact data; uploaded image lists; and review status, flow stage, remark and
 * timestamps. Every field is public, and each has a matching getter and setter that read or
 * replace it directly, with no checks, defaults or copying. The string constants supply fixed
 * codes for review status, flow stage, the four HAINAN_ kinds and gender. The class never compares
 * against those constants, so callers decide which field carries which code.
 */
package com.calvera.evvevan.model.vo;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * The constants are plain strings, so values that come from parsing or storage must be compared
 * with equals, not ==. STATUS_TEMP sits beside the three review outcomes as a fourth status code.
 */
public class QualificationExamination extends StringIdBaseEntity {
    // 等待审核
    public static final String STATUS_WAIT = "status_wait";
    // 已通过
    public static final String STATUS_APPROVED = "status_approved";
    // 未通过
    public static final String STATUS_DISAPPROVED = "status_disapproved";
    //第一流程
    public static final String FLOW_ONE = "flow_one";
    //第二流程
    public static final String FLOW_TWO = "flow_two";
    //第三流程
    public static final String FLOW_THREE = "flow_three";
    //暂存
    public static final String STATUS_TEMP = "status_temp";
    // 医师
    public static final String HAINAN_YISHI = "hainan_yishi";
    // 护师
    public static final String HAINAN_HUSHI = "hainan_hushi";
    //卫生专业技术资格
    public static final String HAINAN_WEISHENG = "hainan_weisheng";
    // 高级
    public static final String HAINAN_GAOJI = "hainan_gaoji";
    //男性
    public static final String GENDER_MALE = "male";
    //女性
    public static final String GENDER_FEMALE= "female";

    /**
     * 准考证号
     */
    public String examinationCode;

    /**
     * 报考类别
     */
    public String examinationCategory;


    /**
     * 报考类别代码
     */
    public String examinationCategoryCode;

    /**
     * 报考学科
     */
    public String examinationSubject;

    /**
     * 报考级别一
     */
    public String examinationLevelOne;

    /**
     * 报考级别二
     */
    public String examinationLevelTwo;

    /**
     * 报考专业一
     */
    public String examinationMajorOne;

    /**
     * 报考专业二
     */
    public String examinationMajorTwo;


    /**
     * 证件类别
     */
    public String cardType;

    /**
     * 证件编码
     */
    public String cardCoding;

    /**
     * 姓名
     */
    public String name;

    /**
     * 性别
     */
    public String gender;

    /**
     * 国籍
     */
    public String nationality;

    /**
     * 出生日期
     */
    public Date birthday;

    /**
     * 学历
     */
    public String highestEducation;

    /**
     * 学制
     */
    public String schoolSystem;

    /**
     * 毕业学校
     */
    public String graduateSchool;
    /**
     * 学历类型
     */
    public String learningType;

    /**
     * 毕业时间
     */
    public Date graduationTime;
    /**
     * 学位
     */
    public String degree;

    /**
     * 现有资格1
     */
    public String existingQualifications;

    /**
     * 资格获得时间
     */
    public Date existingQualificationsDate;

    /**
     * 现有资格2
     */
    public String mediastinusQualificationCode;

    /**
     * 资格获得时间
     */
    public Date mediastinusQualificationsDate;

    /**
     * 现有资格3
     */
    public String mediastinusPracticeCode;

    /**
     * 注册时间
     */
    public Date mediastinusRegisterDate;

    /**
     * 现有资格4
     */
    public String technicalQualification;

    /**
     * 资格获得时间
     */
    public Date technicalQualificationTime;

    /**
     * 专业
     */
    public String majorName;

    /**
     * 所在工作单位名称
     */
    public String workUnit;

    /**
     * 是否是军人
     */
    public String isSoldier;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 申请用户
     */
    public String userId;

    /**
     * 类型
     */
    public String type;

    /**
     * 流程
     */
    public String flow;

    /**
     * 报名简历照片
     */
    public List<Image> registrationImage;

    /**
     * 身份证正面照片
     */
    public List<Image> idCardFacadeImage;

    /**
     * 身份证反面照片
     */
    public List<Image> idCardOppositeImage;

    /**
     * 毕业（结业）证书复印件照片
     */
    public List<Image> graduatesCertificateImage;

    /**
     * 学位证书复印件照片
     */
    public List<Image> diplomaImage;

    /**
     * 学位证书编号
     */
    public String diplomaNumber;

    /**
     * 医师资格证书复印件照片
     */
    public List<Image> qualificationCertificateImage;

    /**
     * 现有资格2证书照片
     */
    public List<Image> mediastinusQualificationsImage;

    /**
     * 现有资格3证书照片
     */
    public List<Image> mediastinusPracticeImage;

    /**
     * 技术专业证书原件复印件照片
     */
    public List<Image> majorQualificationCertificateImage;

    /**
     * 拟聘就职证明复印件
     */
    public List<Image> letterOfAppointmentImage;

    /**
     * 审核状态
     */
    public String status;

    /**
     * 备注
     */
    public String remark;

    /**
     * 创建时间
     */
    public Date createTime;

    /**
     * 最后一次更新时间
     */
    public Date updateTime;

    /**
     * 考试题目
     */
    public List<Image> examinationTestImage;

    /**
     * 报名表
     */
    public List<Image> registrationFormImage;

    /**
     * Like every getter here, this returns the field exactly as stored. On a fresh instance that
     * is null, because no field has an initializer.
     */
    public String getExaminationCode() {
        return examinationCode;
    }

    /**
     * Like every setter here, this accepts any value, null included, and never checks format or
     * length. The fields are also public, so code can skip the setters entirely, and no invariant
     * can be enforced inside this class.
     */
    public void setExaminationCode(String examinationCode) {
        this.examinationCode = examinationCode;
    }

    public String getExaminationCategory() {
        return examinationCategory;
    }

    public void setExaminationCategory(String examinationCategory) {
        this.examinationCategory = examinationCategory;
    }

    /**
     * The category code is kept apart from the category text in examinationCategory. Setting one
     * never updates the other, so callers must keep the pair consistent.
     */
    public String getExaminationCategoryCode() {
        return examinationCategoryCode;
    }

    public void setExaminationCategoryCode(String examinationCategoryCode) {
        this.examinationCategoryCode = examinationCategoryCode;
    }


    public String getExaminationSubject() {
        return examinationSubject;
    }

    public void setExaminationSubject(String examinationSubject) {
        this.examinationSubject = examinationSubject;
    }


    public String getCardCoding() {
        return cardCoding;
    }

    public void setCardCoding(String cardCoding) {
        this.cardCoding = cardCoding;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored string. GENDER_MALE and GENDER_FEMALE are the codes declared, but
     * setGender takes anything, so compare with equals and expect other values, including null.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Date is mutable and is handed out by reference, so changing the returned object also changes
     * this record's birthday. The same holds for every Date getter and setter in the class.
     */
    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getHighestEducation() {
        return highestEducation;
    }

    public void setHighestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
    }

    public String getSchoolSystem() {
        return schoolSystem;
    }

    public void setSchoolSystem(String schoolSystem) {
        this.schoolSystem = schoolSystem;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public Date getGraduationTime() {
        return graduationTime;
    }

    public void setGraduationTime(Date graduationTime) {
        this.graduationTime = graduationTime;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }


    /**
     * The existing-qualification data comes in four code-and-date groups: existingQualifications
     * with existingQualificationsDate, mediastinusQualificationCode with
     * mediastinusQualificationsDate, mediastinusPracticeCode with mediastinusRegisterDate, and
     * technicalQualification with technicalQualificationTime. Each half of a group is set on its
     * own.
     */
    public String getExistingQualifications() {
        return existingQualifications;
    }

    public void setExistingQualifications(String existingQualifications) {
        this.existingQualifications = existingQualifications;
    }

    public Date getExistingQualificationsDate() {
        return existingQualificationsDate;
    }

    public void setExistingQualificationsDate(Date existingQualificationsDate) {
        this.existingQualificationsDate = existingQualificationsDate;
    }


    /**
     * Code of the second existing qualification. Its certificate images live separately in
     * mediastinusQualificationsImage, so updating the code leaves the images untouched.
     */
    public String getMediastinusQualificationCode() {
        return mediastinusQualificationCode;
    }

    public void setMediastinusQualificationCode(String mediastinusQualificationCode) {
        this.mediastinusQualificationCode = mediastinusQualificationCode;
    }


    public Date getMediastinusQualificationsDate() {
        return mediastinusQualificationsDate;
    }

    public void setMediastinusQualificationsDate(Date mediastinusQualificationsDate) {
        this.mediastinusQualificationsDate = mediastinusQualificationsDate;
    }

    public String getMediastinusPracticeCode() {
        return mediastinusPracticeCode;
    }

    public void setMediastinusPracticeCode(String mediastinusPracticeCode) {
        this.mediastinusPracticeCode = mediastinusPracticeCode;
    }


    /**
     * Unlike the other three groups, the third group pairs its code with a registration date
     * rather than a date of obtaining the qualification.
     */
    public Date getMediastinusRegisterDate() {
        return mediastinusRegisterDate;
    }

    public void setMediastinusRegisterDate(Date mediastinusRegisterDate) {
        this.mediastinusRegisterDate = mediastinusRegisterDate;
    }

    public String getTechnicalQualification() {
        return technicalQualification;
    }

    public void setTechnicalQualification(String technicalQualification) {
        this.technicalQualification = technicalQualification;
    }

    public Date getTechnicalQualificationTime() {
        return technicalQualificationTime;
    }

    public void setTechnicalQualificationTime(Date technicalQualificationTime) {
        this.technicalQualificationTime = technicalQualificationTime;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }


    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    /**
     * isSoldier is a String, not a boolean, so any yes/no meaning depends on the exact text
     * callers store. The class declares no constant for it.
     */
    public String getIsSoldier() {
        return isSoldier;
    }

    public void setIsSoldier(String isSoldier) {
        this.isSoldier = isSoldier;
    }

    /**
     * The two level slots and two major slots are independent fields. Nothing ensures the second
     * slot is empty when the first is, or that a level has a matching major.
     */
    public String getExaminationLevelOne() {
        return examinationLevelOne;
    }

    public void setExaminationLevelOne(String examinationLevelOne) {
        this.examinationLevelOne = examinationLevelOne;
    }

    public String getExaminationLevelTwo() {
        return examinationLevelTwo;
    }

    public void setExaminationLevelTwo(String examinationLevelTwo) {
        this.examinationLevelTwo = examinationLevelTwo;
    }

    public String getExaminationMajorOne() {
        return examinationMajorOne;
    }

    public void setExaminationMajorOne(String examinationMajorOne) {
        this.examinationMajorOne = examinationMajorOne;
    }

    public String getExaminationMajorTwo() {
        return examinationMajorTwo;
    }

    public void setExaminationMajorTwo(String examinationMajorTwo) {
        this.examinationMajorTwo = examinationMajorTwo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Holds the applying user's id as a plain string; no user object is kept or looked up.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A free-form string: setType accepts any value, and no constant group is linked to it in this
     * class.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Image lists are also handed out and stored by reference. Adding to the returned list changes
     * this record, and a list passed to a setter stays shared with the caller.
     */
    public List<Image> getRegistrationImage() {
        return registrationImage;
    }

    public void setRegistrationImage(List<Image> registrationImage) {
        this.registrationImage = registrationImage;
    }

    public List<Image> getGraduatesCertificateImage() {
        return graduatesCertificateImage;
    }

    public void setGraduatesCertificateImage(List<Image> graduatesCertificateImage) {
        this.graduatesCertificateImage = graduatesCertificateImage;
    }

    public List<Image> getDiplomaImage() {
        return diplomaImage;
    }

    public void setDiplomaImage(List<Image> diplomaImage) {
        this.diplomaImage = diplomaImage;
    }

    /**
     * The diploma number is a text field separate from the diplomaImage list, so either can be
     * present without the other.
     */
    public String getDiplomaNumber() {
        return diplomaNumber;
    }

    public void setDiplomaNumber(String diplomaNumber) {
        this.diplomaNumber = diplomaNumber;
    }

    public List<Image> getQualificationCertificateImage() {
        return qualificationCertificateImage;
    }

    public void setQualificationCertificateImage(List<Image> qualificationCertificateImage) {
        this.qualificationCertificateImage = qualificationCertificateImage;
    }

    public List<Image> getMediastinusQualificationsImage() {
        return mediastinusQualificationsImage;
    }

    public void setMediastinusQualificationsImage(List<Image> mediastinusQualificationsImage) {
        this.mediastinusQualificationsImage = mediastinusQualificationsImage;
    }

    public List<Image> getMediastinusPracticeImage() {
        return mediastinusPracticeImage;
    }

    public void setMediastinusPracticeImage(List<Image> mediastinusPracticeImage) {
        this.mediastinusPracticeImage = mediastinusPracticeImage;
    }

    public List<Image> getMajorQualificationCertificateImage() {
        return majorQualificationCertificateImage;
    }

    public void setMajorQualificationCertificateImage(List<Image> majorQualificationCertificateImage) {
        this.majorQualificationCertificateImage = majorQualificationCertificateImage;
    }

    public List<Image> getLetterOfAppointmentImage() {
        return letterOfAppointmentImage;
    }

    public void setLetterOfAppointmentImage(List<Image> letterOfAppointmentImage) {
        this.letterOfAppointmentImage = letterOfAppointmentImage;
    }

    /**
     * Review status is a free string. STATUS_WAIT, STATUS_APPROVED, STATUS_DISAPPROVED and
     * STATUS_TEMP are the codes declared, but setStatus neither checks the value nor enforces any
     * order of transitions between them.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * No setter refreshes updateTime or createTime. Whoever changes or creates the record must set
     * them, or they stay null.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The document type and its number are separate fields, and cardCoding is never checked
     * against cardType. Any format check belongs to callers.
     */
    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLearningType() {
        return learningType;
    }

    public void setLearningType(String learningType) {
        this.learningType = learningType;
    }

    /**
     * The front and back ID-card photos are two independent lists, so either may be set without
     * the other.
     */
    public List<Image> getIdCardFacadeImage() {
        return idCardFacadeImage;
    }

    public void setIdCardFacadeImage(List<Image> idCardFacadeImage) {
        this.idCardFacadeImage = idCardFacadeImage;
    }

    public List<Image> getIdCardOppositeImage() {
        return idCardOppositeImage;
    }

    public void setIdCardOppositeImage(List<Image> idCardOppositeImage) {
        this.idCardOppositeImage = idCardOppositeImage;
    }

    /**
     * FLOW_ONE, FLOW_TWO and FLOW_THREE are the declared flow codes. setFlow stores any string,
     * without checking the value or the order of steps.
     */
    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public List<Image> getExaminationTestImage() {
        return examinationTestImage;
    }

    public void setExaminationTestImage(List<Image> examinationTestImage) {
        this.examinationTestImage = examinationTestImage;
    }

    /**
     * registrationFormImage, like examinationTestImage, is null until a list is assigned.
     */
    public List<Image> getRegistrationFormImage() {
        return registrationFormImage;
    }

    public void setRegistrationFormImage(List<Image> registrationFormImage) {
        this.registrationFormImage = registrationFormImage;
    }
}
