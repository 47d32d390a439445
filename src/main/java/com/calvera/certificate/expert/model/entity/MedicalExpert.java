/*
 * Describes a medical expert's profile, declaring every field Expert has plus birthday, email,
 * birthPlace, hosptialPlace and loginName. The two classes are separate, so a field added to one
 * does not appear in the other. It is a plain holder in which each field is public and every
 * getter or setter reads or writes exactly one field, with no checks, defaults or conversion.
 * Pictures are stored as id strings and Image objects separately, several values are split into id
 * and name pairs that nothing links, and the overriding operating agency and city accessors bind
 * those values to fields declared here.
 */
package com.calvera.certificate.expert.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.user.entity.User;

import java.util.Date;

public class MedicalExpert extends OperatingAgencyDataEntity {

    /**
     * Serialization checks this constant when reading, so altering it stops streams written with
     * 1L from loading.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 所属用户
     */
    public User user;

    /**
     * 证书编号
     */
    public String certificateNumber;

    /**
     * 职务职称编码
     */
    public String titleId;

    /**
     * 职称
     */
    public String title;

    /**
     * 技能擅长
     */
    public String skillIntro;

    // 所属专业
    public String professionId;
    /**
     * Nothing links this name to professionId, and setting one leaves the other unchanged, so
     * callers must set both.
     */
    public String professionName;
    public String degree;
    /**
     * Major type is an id and name pair with separate setters and no lookup between them.
     */
    public String majorTypeId;
    public String majorTypeName;


    /**
     * 个人基本信息
     */
    // 人像照片
    public String headImageId;
    /**
     * Independent of headImageId: neither setter touches the other field, so they can disagree or
     * one can be null.
     */
    public Image headImage;
    // 身份证照片
    public String idCardImageId;
    /**
     * Same pairing as the head image, and an id without an object is accepted.
     */
    public Image idCardImage;
    // 身份证证件号码
    public String memberNo;
    // 生日
    public Date birthday;
    // 民族
    public String nation;
    // 政治面貌
    public String politicsStatus;
    // 文化程度
    public String education;
    //学历证书
    public String educationImageId;
    /**
     * Stored apart from educationImageId, and setting either leaves the other as it was.
     */
    public Image educationImage;
    // 工作年限
    public Integer workYears;
    // 从业证照片
    public String workImageId;
    /**
     * Image object for workImageId, set only through its own setter.
     */
    public Image workImage;
    // 所在医院
    public String unitId;
    /**
     * Stored next to unitId and kept in step only by the caller.
     */
    public String unitName;
    // 医院职务
    public String unitDuty;
    // 行政职务
    public String administrativeOfficeId;
    /**
     * The office name is not derived from administrativeOfficeId, and the two setters are
     * independent.
     */
    public String administrativeOfficeName;
    // 个人简介
    public String personIntro;
    // 籍贯
    public String homePlace;
    // 信仰
    public String religiousBelief;

    /**
     * Declared here so the overriding getter and setter below read and write this field.
     */
    public String operatingAgencyId;

    /**
     * Like operatingAgencyId, backs the overriding city accessors.
     */
    public String operatingCityId;

    // 邮箱
    public String email;

    // 出生地
    public String birthPlace;

    /**
     * Stored as given, and no accessor here relates it to hospitalId or hospitalName.
     */
    public String hosptialPlace;

    // 登录名
    public String loginName;

    // 银行卡号
    public String creditCardNo;

    // 在线状态
    public Boolean onLine;

    // 所属医院ID与名称
    public String hospitalId;
    /**
     * The hospital pair sits beside the separate unit pair, and nothing in this class relates the
     * two.
     */
    public String hospitalName;

    // 职务
    public String position;

    // 专家证照片
    public String cerImageId1;
    /**
     * Two separate slots for certificate pictures, held only as id strings, with no Image objects
     * as the other pictures have.
     */
    public String cerImageId2;

    public String getAdministrativeOfficeId() {
        return administrativeOfficeId;
    }

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it changes this
     * expert's birthday.
     */
    public Date getBirthday() {
        return birthday;
    }

    public String getCerImageId1() {
        return cerImageId1;
    }

    public String getCerImageId2() {
        return cerImageId2;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public String getDegree() {
        return degree;
    }

    public String getEducation() {
        return education;
    }

    public Image getEducationImage() {
        return educationImage;
    }

    public String getEducationImageId() {
        return educationImageId;
    }

    /**
     * Returns the email string as stored, since the setter makes no format check.
     */
    public String getEmail() {
        return email;
    }

    public Image getHeadImage() {
        return headImage;
    }

    public String getHeadImageId() {
        return headImageId;
    }

    public String getHomePlace() {
        return homePlace;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHosptialPlace() {
        return hosptialPlace;
    }

    public Image getIdCardImage() {
        return idCardImage;
    }

    public String getIdCardImageId() {
        return idCardImageId;
    }

    /**
     * Stored apart from the user field, and nothing in this class keeps the two consistent.
     */
    public String getLoginName() {
        return loginName;
    }

    public String getMajorTypeId() {
        return majorTypeId;
    }

    public String getMajorTypeName() {
        return majorTypeName;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getNation() {
        return nation;
    }

    /**
     * Returns null if online status was never set, so callers unboxing to boolean must check
     * first.
     */
    public Boolean getOnLine() {
        return onLine;
    }

    /**
     * Overrides the base entity accessor, so code holding an OperatingAgencyDataEntity reads this
     * class's field.
     */
    @Override
    public String getOperatingAgencyId() {
        return operatingAgencyId;
    }

    @Override
    public String getOperatingCityId() {
        return operatingCityId;
    }

    public String getPersonIntro() {
        return personIntro;
    }

    public String getPoliticsStatus() {
        return politicsStatus;
    }

    public String getPosition() {
        return position;
    }

    public String getProfessionId() {
        return professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getReligiousBelief() {
        return religiousBelief;
    }

    public String getSkillIntro() {
        return skillIntro;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getUnitDuty() {
        return unitDuty;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public User getUser() {
        return user;
    }

    public Image getWorkImage() {
        return workImage;
    }

    public String getWorkImageId() {
        return workImageId;
    }

    /**
     * Boxed Integer in which null means not set, and with no range check a negative count is
     * stored as given.
     */
    public Integer getWorkYears() {
        return workYears;
    }

    public void setAdministrativeOfficeId(String administrativeOfficeId) {
        this.administrativeOfficeId = administrativeOfficeId;
    }

    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show through getBirthday.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setCerImageId1(String cerImageId1) {
        this.cerImageId1 = cerImageId1;
    }

    public void setCerImageId2(String cerImageId2) {
        this.cerImageId2 = cerImageId2;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    /**
     * Stores the card number string as given, with no format or length check.
     */
    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEducationImage(Image educationImage) {
        this.educationImage = educationImage;
    }

    public void setEducationImageId(String educationImageId) {
        this.educationImageId = educationImageId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadImage(Image headImage) {
        this.headImage = headImage;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }

    public void setHomePlace(String homePlace) {
        this.homePlace = homePlace;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHosptialPlace(String hosptialPlace) {
        this.hosptialPlace = hosptialPlace;
    }

    public void setIdCardImage(Image idCardImage) {
        this.idCardImage = idCardImage;
    }

    public void setIdCardImageId(String idCardImageId) {
        this.idCardImageId = idCardImageId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMajorTypeId(String majorTypeId) {
        this.majorTypeId = majorTypeId;
    }

    public void setMajorTypeName(String majorTypeName) {
        this.majorTypeName = majorTypeName;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * Accepts null as well as true or false.
     */
    public void setOnLine(Boolean onLine) {
        this.onLine = onLine;
    }

    /**
     * Overrides the base setter, so calls through the base type store into this class's field.
     */
    @Override
    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    @Override
    public void setOperatingCityId(String operatingCityId) {
        this.operatingCityId = operatingCityId;
    }

    public void setPersonIntro(String personIntro) {
        this.personIntro = personIntro;
    }

    public void setPoliticsStatus(String politicsStatus) {
        this.politicsStatus = politicsStatus;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setReligiousBelief(String religiousBelief) {
        this.religiousBelief = religiousBelief;
    }

    public void setSkillIntro(String skillIntro) {
        this.skillIntro = skillIntro;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setUnitDuty(String unitDuty) {
        this.unitDuty = unitDuty;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Stores the User reference as given, and null is accepted.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void setWorkImage(Image workImage) {
        this.workImage = workImage;
    }

    public void setWorkImageId(String workImageId) {
        this.workImageId = workImageId;
    }

    public void setWorkYears(Integer workYears) {
        this.workYears = workYears;
    }
}
