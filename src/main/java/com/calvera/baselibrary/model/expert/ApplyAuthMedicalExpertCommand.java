/*
 * Holds one applicant's request to be authorized as a medical expert as a flat set of public
 * String fields. Each field has a plain getter and setter that read and write that same field.
 * Nothing here checks, trims or converts a value, so null, empty or malformed input reaches
 * whatever consumes the command unchanged. Dates such as birthday and practiceDate arrive here as
 * text, while MedicalExpertAuthApplyRecord keeps them as java.util.Date, so code copying from one
 * to the other has to parse them.
 */
package com.calvera.baselibrary.model.expert;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * Every field is public and mutable, so any holder of an instance can change it directly as well
 * as through the setters. BaseCommand's own members are not declared here.
 */
public class ApplyAuthMedicalExpertCommand extends BaseCommand {

    /**
     * Java serialization compares this fixed value on write and read. Changing it makes previously
     * serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * The record keeps a User object rather than a userId string, so this value has no same-named
     * field there to land in.
     */
    public String userId;

    public String loginName;

    public String hospitalId;

    /**
     * Kept separately from hospitalId, and neither field is derived from the other. The record's
     * matching text field is called hospitalName, not newHospitalName.
     */
    public String newHospitalName;

    public String titleId;

    /**
     * The record calls this medicalExpertProfessionId, so copying fields by matching names would
     * not carry this value across.
     */
    public String professionId;

    public String name;

    public String gender;

    public String nation;

    public String email;

    public String position;

    public String headImageId;

    public String personIntro;

    public String expertsScheduleIntro;

    public String applyReason;

    public String scholarship;

    public String skillIntro;

    /**
     * Held as free text with no format fixed by this class. Turning it into the record's Date
     * practiceDate needs a parse step, which can fail on text the parser does not expect. The same
     * holds for birthday below.
     */
    public String practiceDate;

    public String idCard;

    public String birthday;

    public String homePlace;

    public String birthPlace;

    public String title;

    public String certificateNumber;

    /**
     * Only image ids travel in the command. The record keeps both the id strings and resolved
     * Image objects.
     */
    public String cerImageId1;

    public String cerImageId2;

    public String doctorMajorTypeId;

    public String operatingAgencyId;

    public String operatingCityId;

    /**
     * 银行卡号
     */
    public String creditCardNo;

    /**
     * The accessor appears before its field's declaration, which Java allows because member order
     * does not affect field access.
     */
    public String getAdministrativeOfficeId() {
        return administrativeOfficeId;
    }

    public void setAdministrativeOfficeId(String administrativeOfficeId) {
        this.administrativeOfficeId = administrativeOfficeId;
    }

    /**
     * Matches the record's administrativeOfficeId field by name.
     */
    public String administrativeOfficeId;

    /**
     * 科室, as the applicant typed it; matches the record's officeName field by name.
     */
    public String officeName;

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    /**
     * The accessors from here on follow the alphabetical order of field names rather than
     * declaration order. Each one is a direct read or write with no side effects.
     */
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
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

    public String getNewHospitalName() {
        return newHospitalName;
    }

    public void setNewHospitalName(String newHospitalName) {
        this.newHospitalName = newHospitalName;
    }

    public String getOperatingAgencyId() {
        return operatingAgencyId;
    }

    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    public String getOperatingCityId() {
        return operatingCityId;
    }

    public void setOperatingCityId(String operatingCityId) {
        this.operatingCityId = operatingCityId;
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

    public String getPracticeDate() {
        return practiceDate;
    }

    public void setPracticeDate(String practiceDate) {
        this.practiceDate = practiceDate;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        // Like every setter in this class, it accepts null and simply replaces any earlier value.
        this.userId = userId;
    }
}
