/*
 * Holds a doctor's profile as public fields with accessors: workplace name and id, department,
 * title and position, gender, identity and bank card numbers, education, degree, major and
 * graduation, practice start, certificate, introductions, contact details, birth and home places,
 * avatar id, birthday and nation. ApplyAuthMasterCommand and ApplyFollowMasterCommand extend it
 * and add their own request fields, so each of those sends this whole profile with its request.
 * The class is not abstract and can also be used on its own. Accessors neither validate nor copy,
 * and any field not set stays null.
 */
package com.calvera.master.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;

/**
 * @description: 申请拜师， 申请成为名医，师徒关系建立，师徒关系终止
 */
public class InheritCommand extends BaseCommand {

    /**
     * Java serialization checks this value only against the fields this class declares; the two
     * subclasses declare their own, so each class's value can change on its own.
     */
    public static final long serialVersionUID =1L;
    /**
     * 所在单位
     */
    public String hospitalName;

    /**
     * 所在单位的id
     */
    public String hospitalId;

    /**
     *科室
     */
    public String officeName;

    /**
     * 职称
     */
    public String titleName;

    /**
     * 职务
     */
    public String position;


    /**
     * 性别
     * "MALE ", "男",
     * "FEMALE", "女"
     */
    public String gender;

    /**
     * 身份证
     */
    public String idCard;

    /**
     * 银行卡号
     */
    public String creditCardNo;


    /**
     * 学历
     */
    public String education;

    /**
     * 学位
     */
    public String degree;

    /**
     * 专业
     */
    public String profession;

    /**
     * 教育渠道
     */
    public String scholarship;

    /**
     * 毕业时间
     */
    public Date graduateDate;

    /**
     * 毕业学校
     */
    public String graduateSchool;

    /**
     * 执业时间
     */
    public Date practiceTime;

    /**
     * 证件号
     */
    public String certificateNo;

    /**
     * 个人简介
     */
    public String personIntro;

    /**
     * 个人技能
     */
    public String skillIntro;
    /**
     * 从属行业
     */
    public String industry;

    /**
     * 微信号
     */
    public String wechat;

    /**
     * 邮箱
     */
    public String email;
    /**
     * 出生地
     */
    public String birthPlace;
    /**
     * 故乡地
     */
    public String homePlace;
    /**
     * 头像id
     */
    public String headImageId;
    /**
     * 生日
     */
    public Date birthday;
    /**
     * 民族
     */
    public String nation;

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    /**
     * Returns the stored Date itself, not a copy; changing it through the returned reference
     * changes the birthday held here.
     */
    public Date getBirthday() {
        return birthday;
    }

    /**
     * Keeps the caller's Date instance, so a later change the caller makes to it shows up here;
     * passing null clears the value.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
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

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * hospitalId and hospitalName are set independently; nothing here keeps them naming the same
     * unit, so a change of unit needs both setters called.
     */
    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getPersonIntro() {
        return personIntro;
    }

    public void setPersonIntro(String personIntro) {
        this.personIntro = personIntro;
    }

    public String getSkillIntro() {
        return skillIntro;
    }

    public void setSkillIntro(String skillIntro) {
        this.skillIntro = skillIntro;
    }

    /**
     * This industry is inherited by both subclasses; commands that extend BaseCommand directly,
     * such as ExpelCommand, declare a separate industry field instead.
     */
    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    /**
     * Card and identity numbers are kept as strings, so leading zeros and any spaces stay exactly
     * as set; no format check is made.
     */
    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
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

    /**
     * Same reference sharing as the birthday accessors: the Date object is handed over and
     * returned as is, not copied.
     */
    public Date getGraduateDate() {
        return graduateDate;
    }

    public void setGraduateDate(Date graduateDate) {
        this.graduateDate = graduateDate;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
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

    /**
     * Any string, including null, is stored unchanged; nothing restricts it to the codes listed on
     * the field.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * The practice time is likewise a shared Date reference; mutating the returned object alters
     * this command's value.
     */
    public Date getPracticeTime() {
        return practiceTime;
    }

    public void setPracticeTime(Date practiceTime) {
        this.practiceTime = practiceTime;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getScholarship() {
        return scholarship;
    }

    public void setScholarship(String scholarship) {
        this.scholarship = scholarship;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

}
