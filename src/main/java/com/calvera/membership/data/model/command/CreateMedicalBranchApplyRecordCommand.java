/*
 * Carries the personal, education, professional and unit details a member submits to supplement
 * their profile, as a subclass of BaseCommand. Every field is public and also has a plain getter
 * and setter, so callers may fill it either way. Neither path validates, trims or converts
 * anything, and any field may be null. Birthday is the only typed value; age, gender and every
 * other detail are free strings, so nothing here keeps age and birthday consistent.
 */
package com.calvera.membership.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;

/**
 * 会员补充资料接口
 */

public class CreateMedicalBranchApplyRecordCommand extends BaseCommand {

    /**
     * 姓名
     */
    public String name;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 证件号
     */
    public String idNumber;

    /**
     * ic号
     */
    public String icNumber;

    /**
     * 出生日期
     */
    public Date birthday;

    /**
     * 性别
     */
    public String gender;

    /**
     *年龄
     */
    public String age;

    /**
     *民族
     */
    public String nation;

    /**
     *出生地
     */
    public String nativePlace;

    /**
     *政治面貌标准码
     */
    public String politicalId;

    /**
     *毕业院校
     */
    public String school;

    /**
     * 学历
     */
    public String education;

    /**
     * 职称
     */
    public String titleName;

    /**
     *职法人员类别
     */
    public String workerType;

    /**
     *单位 name
     */
    public String unitName;

    /**
     *单位 id
     */
    public String unitId;

    /**
     *执业类型
     */
    public String professionName;

    /**
     *行政科室名称
     */
    public String administrativeOfficeName;

    /**
     *上传图片 id
     */
    public String titileImageId;

    /**
     * The accessors from here down are listed alphabetically rather than in field order. Each
     * getter returns the field as stored, null included.
     */
    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    /**
     * Age is a String with no link to birthday, so whatever the caller set is returned unchanged,
     * including an empty or non-numeric value.
     */
    public String getAge() {
        return age;
    }

    /**
     * Returns the same Date instance the field holds, so a caller that mutates it changes this
     * command too.
     */
    public Date getBirthday() {
        return birthday;
    }

    public String getEducation() {
        return education;
    }

    public String getGender() {
        return gender;
    }

    public String getIcNumber() {
        return icNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPoliticalId() {
        return politicalId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getSchool() {
        return school;
    }

    /**
     * The accessor names match the field titileImageId exactly, so bean-style property names
     * derived from them agree with the field name.
     */
    public String getTitileImageId() {
        return titileImageId;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getWorkerType() {
        return workerType;
    }

    /**
     * Setters assign directly with no checks, so passing null clears a value and a later call
     * overwrites an earlier one.
     */
    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Stores the caller's Date reference rather than a copy, so changing that Date afterwards also
     * changes the birthday held here.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIcNumber(String icNumber) {
        this.icNumber = icNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setPoliticalId(String politicalId) {
        this.politicalId = politicalId;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setTitileImageId(String titileImageId) {
        this.titileImageId = titileImageId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    /**
     * unitId and unitName are set independently, and nothing here ensures they describe the same
     * unit.
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setWorkerType(String workerType) {
        this.workerType = workerType;
    }
}
