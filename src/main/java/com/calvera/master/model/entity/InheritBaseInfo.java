/*
 * Gathers the profile shared by the inheritance records: education, practice credentials and
 * workplace, personal details, contact channels and avatar images. Master, Apprentice,
 * ApplyAuthMasterRecord and SettingUpRelationRecord each hold one in their baseInfo field. Unlike
 * them it does not extend StringIdBaseEntity and declares no serialVersionUID, so it has no id of
 * its own and exists as part of an owner. The avatar data is held twice, as a map and as a JSON
 * string, and no code here keeps the two in agreement.
 */
package com.calvera.master.model.entity;

import java.util.Date;
import java.util.Map;

/**
 * 传承：基础信息
 */
public class InheritBaseInfo {

    /**
     * 学历和学位
     */
    public String education;
    /**
     * Has no comment of its own; the comment above education covers both, and they are stored as
     * two independent free strings.
     */
    public String degree;
    /**
     * 证书编号
     */
    public String certificateNo;
    /**
     * 行医职称
     */
    public String titleName;
    /**
     * 从医时间
     */
    public Date practiceTime;
    /**
     * 所属科室
     */
    public String officeName;
    /**
     * 医院ID
     */
    public String hospitalId;
    /**
     * 医院名称
     */
    public String hospitalName;
    /**
     * 执业地区
     */
    public String operatingCityId;

    /**
     * 执业机构
     */
    public String operatingAgencyId;
    /**
     * 个人简介
     */
    public String personIntro;
    /**
     * 技能简介
     */
    public String skillIntro;

    /**
     * 性别
     */
    public String gender;
    /**
     * 生日
     */
    public Date birthday;
    /**
     * 国籍
     */
    public String nation;
    /**
     * 籍贯地区
     */
    public String homePlace;

    /**
     * 微信
     */
    public String wechat;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 职位
     */
    public String position;
    /**
     * 银行卡
     */
    public String creditCardNo;
    /**
     * 毕业时间
     */
    public Date graduateDate;
    /**
     * 毕业院校
     */
    public String graduateSchool;
    /**
     * 出生地
     */
    public String birthPlace;

    /**
     * 行业
     */
    public String profession;

    /**
     * 奖学金
     */
    public String scholarship;

    /**
     * Plain string with no format or length check in this class.
     */
    public String idCard;

    /**
     * Keys and values are free strings; nothing here defines which keys are expected.
     */
    public Map<String,String> headImageMap;

    /**
     * Text form kept alongside headImageMap; setting one never updates the other, so code that
     * changes either must refresh the other if both are read later.
     */
    public String headImageMapJSON;

    public String getEducation() {
        return education;
    }

    public String getDegree() {
        return degree;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getTitleName() {
        return titleName;
    }

    /**
     * Date is mutable and the getter returns the stored instance, so calling setTime on the result
     * changes this object; getBirthday and getGraduateDate behave the same.
     */
    public Date getPracticeTime() {
        return practiceTime;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getOperatingCityId() {
        return operatingCityId;
    }

    public String getOperatingAgencyId() {
        return operatingAgencyId;
    }

    public String getPersonIntro() {
        return personIntro;
    }

    public String getSkillIntro() {
        return skillIntro;
    }

    public String getGender() {
        return gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getNation() {
        return nation;
    }

    public String getHomePlace() {
        return homePlace;
    }

    public String getWechat() {
        return wechat;
    }

    public String getEmail() {
        return email;
    }

    public String getPosition() {
        return position;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public Date getGraduateDate() {
        return graduateDate;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getProfession() {
        return profession;
    }

    public String getScholarship() {
        return scholarship;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Returns the stored map itself, not a copy, so edits through the result change this object.
     */
    public Map<String, String> getHeadImageMap() {
        return headImageMap;
    }

    public String getHeadImageMapJSON() {
        return headImageMapJSON;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setPracticeTime(Date practiceTime) {
        this.practiceTime = practiceTime;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    /**
     * hospitalId and hospitalName are stored independently; setting one leaves the other
     * unchanged, so they can disagree unless both are set together.
     */
    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setOperatingCityId(String operatingCityId) {
        this.operatingCityId = operatingCityId;
    }

    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    public void setPersonIntro(String personIntro) {
        this.personIntro = personIntro;
    }

    public void setSkillIntro(String skillIntro) {
        this.skillIntro = skillIntro;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setHomePlace(String homePlace) {
        this.homePlace = homePlace;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public void setGraduateDate(Date graduateDate) {
        this.graduateDate = graduateDate;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    /**
     * Separate from the industry field on an owning Master or record; neither value is copied into
     * the other here.
     */
    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setScholarship(String scholarship) {
        this.scholarship = scholarship;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Keeps the caller's map reference, so later changes the caller makes to that map show through
     * this object, and headImageMapJSON stays as it was.
     */
    public void setHeadImageMap(Map<String, String> headImageMap) {
        this.headImageMap = headImageMap;
    }

    public void setHeadImageMapJSON(String headImageMapJSON) {
        this.headImageMapJSON = headImageMapJSON;
    }
}
