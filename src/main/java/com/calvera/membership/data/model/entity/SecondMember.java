/*
 * Holds the profile of one member record: personal details, contact, education, work unit, dates,
 * a photo and a status string. All fields are public with plain getters and setters, and the class
 * also defines string constants for status and gender values. No method checks, converts or
 * derives anything, so fields such as age and birthday are stored side by side and may disagree
 * unless callers keep them in step.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 二级会员
 *
 */

public class SecondMember extends StringIdBaseEntity {

    /**
     * 行政职务
     */
    public String administrativeOfficeName;

    /**
     * 年龄
     */
    public String age;

    /**
     * 出生日期
     */
    public Date birthday;

    /**
     * 创建日期
     */
    public Date createDate;

    /**
     * 学历
     */
    public String education;

    /**
     * 性别
     */
    public String gender;

    /**
     * 医院单位
     */
    public String hospitalId;

    /**
     * 身份证号
     */
    public String idNumber;

    /**
     * 用户头像
     */
    public Image image;

    /**
     * 入会日期
     */
    public Date joinDate;

    /**
     * 会员编号
     */
    public String memberNumber;

    /**
     * 电话号码
     */
    public String mobile;

    /**
     * 更新日期
     */
    public Date modifyDate;

    /**
     * 姓名
     */
    public String name;

    /**
     * 民族
     */
    public String nation;

    /**
     * 籍贯
     */
    public String nativePlace;

    /**
     * 政治面貌
     */
    public String political;

    /**
     * 专家职称名称
     */
    public String professionName;

    /**
     * 毕业院校
     */
    public String school;

    /**
     * 二级会员状态
     */
    public String status;

    /**
     * 职称名称
     */
    public String titleName;

    /**
     * 医院单位名称
     */
    public String unitName;

    /**
     * 参会类型
     */
    public String workerType;

    /**
     * The status constants are plain text values; setStatus accepts any string, so keeping status
     * limited to these two is up to the code that sets it.
     */
    public static final String STATUS_ABNORMAL = "abnormal";

    public static final String STATUS_NORMAL = "normal";

    /**
     * Two gender encodings are defined: this pair holds lowercase English words, while the import
     * pair below holds the Chinese characters for male and female.
     */
    public static final String GENDER_MALE = "male";

    public static final String GENDER_FEMALE = "female";

    /**
     * No method in this class maps the import values to the English ones, so converting between
     * the two forms is the caller's job before calling setGender.
     */
    public static final String IMPORT_GENDER_MALE = "男";

    public static final String IMPORT_GENDER_FEMALE = "女";

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    /**
     * Age is returned as the stored String, not computed from birthday, so it stays as last set
     * even when birthday changes.
     */
    public String getAge() {
        return age;
    }

    /**
     * The Date is returned as the same mutable object that was stored, so changing it through the
     * result also changes this record; the same holds for the other date getters.
     */
    public Date getBirthday() {
        return birthday;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getEducation() {
        return education;
    }

    public String getGender() {
        return gender;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getIdNumber() {
        return idNumber;
    }

    /**
     * Returns the stored Image reference itself, or null if no photo was set.
     */
    public Image getImage() {
        return image;
    }

    public Date getJoinDate() {
        return joinDate;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public Date getModifyDate() {
        return modifyDate;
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

    public String getPolitical() {
        return political;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getSchool() {
        return school;
    }

    public String getStatus() {
        return status;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getWorkerType() {
        return workerType;
    }

    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    /**
     * Storing an age here does not touch birthday, and setBirthday does not refresh age either.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setJoinDate(Date joinDate) {
        this.joinDate = joinDate;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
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

    public void setPolitical(String political) {
        this.political = political;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    /**
     * Any string is kept, including null, empty text or values other than the status constants
     * above.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setWorkerType(String workerType) {
        this.workerType = workerType;
    }
}
