/*
 * Carries the data of one qualification application for an examination: identity and contact
 * details, education and qualification history with their dates, the chosen examination area,
 * levels and majors, and a set of attachment references. Every value is a public field that also
 * has a plain getter and setter, so callers and binding code can read or write it either way with
 * the same effect. No method validates, converts or copies anything. Each setter only stores the
 * given reference and each getter returns it unchanged, so any rule about required or well-formed
 * values has to live in the code that consumes this command.
 */
package com.calvera.evvevan.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;

/**
 * 提交资质申请命令
 */
public class SubmitExaminationCommand extends BaseCommand {
    /**
     * 序列化ID
     */
    public static final long serialVersionUID = 1L;
    /**
     * 申请id
     */
    public String id;
    /**
     * 身份证件
     */
    public String cardType;
    /**
     * 学历证书附件
     */
    public String diplomaImage;
    /**
     * 学位证书附件
     */
    public String qualificationCertificateImage;
    /**
     * 中微学间资格证书附件
     */
    public String mediastinusQualificationsImage;
    /**
     * 技术职称
     */
    public String technicalQualification;
    /**
     * 考试区域
     */
    public String examinationCode;
    /**
     * 专业领域
     */
    public String examinationCategory;
    /**
     * 证件编号
     */
    public String cardCoding;
    /**
     * 联系电话
     */
    public String mobile;
    /**
     * 性别
     */
    public String gender;
    /**
     * 民族
     */
    public String nationality;
    /**
     * 在职信息
     */
    public String workUnit;
    /**
     * 学制
     */
    public String schoolSystem;
    /**
     * 现有资质
     */
    public String existingQualifications;
    /**
     * 出生日期
     */
    public Date birthday;
    /**
     * 毕业院校
     */
    public String graduateSchool;
    /**
     * 技术职称取得时间
     */
    public Date technicalQualificationTime;
    /**
     * 毕业时间
     */
    public Date graduationTime;
    /**
     * 现有资质取得时间
     */
    public Date existingQualificationsDate;
    /**
     * 是否现役军人
     */
    public String isSoldier;

    /**
     * 姓名
     */
    public String name;
    /**
     * 证书编号
     */
    public String diplomaNumber;
    /**
     * 专科类型
     */
    public String mediastinusPracticeCode;
    /**
     * 最高学历
     */
    public String highestEducation;
    /**
     * 中微学册资格证书编号
     */
    public String mediastinusQualificationCode;
    /**
     * 中微学间资格证书取得时间
     */
    public Date mediastinusQualificationsDate;
    /**
     * 中微学院注册时间
     */
    public Date mediastinusRegisterDate;
    /**
     * 报考级别
     */
    public String examinationLevelOne;
    /**
     * 考试学科
     */
    public String examinationSubject;
    /**
     * 学位
     */
    public String degree;
    /**
     * 操作类型
     */
    public String type;
    /**
     * 报考专业1
     */
    public String majorName;
    /**
     * Four more attachment references stored as plain strings, like diplomaImage above. Nothing
     * here checks their format or that they are set, so a null stays null until consuming code
     * deals with it.
     */
    public String examinationTestImage;
    public String idCardFacadeImage;
    public String idCardOppositeImage;
    public String graduatesCertificateImage;

    /**
     * The accessor pairs below only return or assign the field. Because the fields are public,
     * code that touches a field directly gets the same result, and logic added to an accessor
     * would not apply to those callers.
     */
    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getExaminationTestImage() {
        return examinationTestImage;
    }

    public void setExaminationTestImage(String examinationTestImage) {
        this.examinationTestImage = examinationTestImage;
    }

    public String getIdCardFacadeImage() {
        return idCardFacadeImage;
    }

    public void setIdCardFacadeImage(String idCardFacadeImage) {
        this.idCardFacadeImage = idCardFacadeImage;
    }

    public String getIdCardOppositeImage() {
        return idCardOppositeImage;
    }

    public void setIdCardOppositeImage(String idCardOppositeImage) {
        this.idCardOppositeImage = idCardOppositeImage;
    }

    public String getGraduatesCertificateImage() {
        return graduatesCertificateImage;
    }

    public void setGraduatesCertificateImage(String graduatesCertificateImage) {
        this.graduatesCertificateImage = graduatesCertificateImage;
    }

    /**
     * No default is set, so a freshly created command has a null id until a caller assigns one.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getDiplomaImage() {
        return diplomaImage;
    }

    public void setDiplomaImage(String diplomaImage) {
        this.diplomaImage = diplomaImage;
    }

    public String getQualificationCertificateImage() {
        return qualificationCertificateImage;
    }

    public void setQualificationCertificateImage(String qualificationCertificateImage) {
        this.qualificationCertificateImage = qualificationCertificateImage;
    }

    public String getMediastinusQualificationsImage() {
        return mediastinusQualificationsImage;
    }

    public void setMediastinusQualificationsImage(String mediastinusQualificationsImage) {
        this.mediastinusQualificationsImage = mediastinusQualificationsImage;
    }

    public String getTechnicalQualification() {
        return technicalQualification;
    }

    public void setTechnicalQualification(String technicalQualification) {
        this.technicalQualification = technicalQualification;
    }

    public String getExaminationCode() {
        return examinationCode;
    }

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
     * cardCoding is kept separate from cardType. Any check that the number suits the document kind
     * has to be done by consuming code.
     */
    public String getCardCoding() {
        return cardCoding;
    }

    public void setCardCoding(String cardCoding) {
        this.cardCoding = cardCoding;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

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

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getSchoolSystem() {
        return schoolSystem;
    }

    public void setSchoolSystem(String schoolSystem) {
        this.schoolSystem = schoolSystem;
    }

    public String getExistingQualifications() {
        return existingQualifications;
    }

    public void setExistingQualifications(String existingQualifications) {
        this.existingQualifications = existingQualifications;
    }

    /**
     * Date getters return the stored object itself, not a copy. A caller that mutates the returned
     * Date also changes this command's value.
     */
    public Date getBirthday() {
        return birthday;
    }

    /**
     * The setter keeps the caller's Date instance, so later changes to that instance show up here
     * too. Pass a fresh Date if the original will be reused.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public Date getTechnicalQualificationTime() {
        return technicalQualificationTime;
    }

    public void setTechnicalQualificationTime(Date technicalQualificationTime) {
        this.technicalQualificationTime = technicalQualificationTime;
    }

    public Date getGraduationTime() {
        return graduationTime;
    }

    public void setGraduationTime(Date graduationTime) {
        this.graduationTime = graduationTime;
    }

    public Date getExistingQualificationsDate() {
        return existingQualificationsDate;
    }

    public void setExistingQualificationsDate(Date existingQualificationsDate) {
        this.existingQualificationsDate = existingQualificationsDate;
    }

    /**
     * isSoldier is a String rather than a boolean, so it can be null or any text. Interpreting it
     * is left to consuming code.
     */
    public String getIsSoldier() {
        return isSoldier;
    }

    public void setIsSoldier(String isSoldier) {
        this.isSoldier = isSoldier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiplomaNumber() {
        return diplomaNumber;
    }

    public void setDiplomaNumber(String diplomaNumber) {
        this.diplomaNumber = diplomaNumber;
    }

    public String getMediastinusPracticeCode() {
        return mediastinusPracticeCode;
    }

    public void setMediastinusPracticeCode(String mediastinusPracticeCode) {
        this.mediastinusPracticeCode = mediastinusPracticeCode;
    }

    public String getHighestEducation() {
        return highestEducation;
    }

    public void setHighestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
    }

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

    public Date getMediastinusRegisterDate() {
        return mediastinusRegisterDate;
    }

    public void setMediastinusRegisterDate(Date mediastinusRegisterDate) {
        this.mediastinusRegisterDate = mediastinusRegisterDate;
    }


    /**
     * examinationLevelOne pairs with examinationLevelTwo and with examinationMajorOne and
     * examinationMajorTwo, which are declared further down, giving two level and major slots. The
     * class does not require the second slot to be filled or to differ from the first.
     */
    public String getExaminationLevelOne() {
        return examinationLevelOne;
    }

    public void setExaminationLevelOne(String examinationLevelOne) {
        this.examinationLevelOne = examinationLevelOne;
    }

    public String getExaminationSubject() {
        return examinationSubject;
    }

    public void setExaminationSubject(String examinationSubject) {
        this.examinationSubject = examinationSubject;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    /**
     * More fields are declared after the accessors. Java allows this anywhere in the class body,
     * and since none has an initializer, each still starts as null no matter where it sits.
     */
    public String learningType;
    public String examinationLevelTwo;
    public String examinationMajorOne;
    public String examinationMajorTwo;
    /**
     * examinationCategoryCode sits beside examinationCategory without any link between them, so
     * setting one leaves the other unchanged.
     */
    public String examinationCategoryCode;

    public String getLearningType() {
        return learningType;
    }

    public void setLearningType(String learningType) {
        this.learningType = learningType;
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

    public String getExaminationCategoryCode() {
        return examinationCategoryCode;
    }

    public void setExaminationCategoryCode(String examinationCategoryCode) {
        this.examinationCategoryCode = examinationCategoryCode;
    }

    /**
     * Neither status nor type has a set of allowed values defined here. Whatever string a caller
     * sets is stored as is.
     */
    public String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * mediastinusPracticeImage is one more attachment reference. The class does not tie it to
     * mediastinusPracticeCode in any way.
     */
    public String mediastinusPracticeImage;

    public String getMediastinusPracticeImage() {
        return mediastinusPracticeImage;
    }

    public void setMediastinusPracticeImage(String mediastinusPracticeImage) {
        this.mediastinusPracticeImage = mediastinusPracticeImage;
    }
    /**
     * The last four attachment references follow the same pattern as the others: plain strings
     * that start as null and are stored and returned unchanged.
     */
    public String majorQualificationCertificateImage;
    public String registrationFormImage;
    public String registrationImage;
    public String letterOfAppointmentImage;

    public String getMajorQualificationCertificateImage() {
        return majorQualificationCertificateImage;
    }

    public void setMajorQualificationCertificateImage(String majorQualificationCertificateImage) {
        this.majorQualificationCertificateImage = majorQualificationCertificateImage;
    }

    public String getRegistrationFormImage() {
        return registrationFormImage;
    }

    public void setRegistrationFormImage(String registrationFormImage) {
        this.registrationFormImage = registrationFormImage;
    }

    public String getRegistrationImage() {
        return registrationImage;
    }

    public void setRegistrationImage(String registrationImage) {
        this.registrationImage = registrationImage;
    }

    public String getLetterOfAppointmentImage() {
        return letterOfAppointmentImage;
    }

    /**
     * Like every setter here, this one stores the value without a null or format check. Passing
     * null therefore clears the attachment.
     */
    public void setLetterOfAppointmentImage(String letterOfAppointmentImage) {
        this.letterOfAppointmentImage = letterOfAppointmentImage;
    }
}
