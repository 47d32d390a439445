/*
 * Extends User with a medical worker's profile: hospital, unit and administrative office, title,
 * profession and doctor type, licence numbers, education and personal background, and text
 * introductions. It also holds operating agency and city ids, a head image, nested DoctorStatus
 * figures and a collect flag. Each field is a public variable with a plain getter and setter that
 * store and return values unchanged, so state can be changed either way. Several facts come as an
 * id plus a name or object, and nothing here keeps the two halves of a pair in step.
 */
package com.calvera.baselibrary.model.user.entity;

import com.calvera.baselibrary.model.base.entity.Image;

import java.util.Date;

public class MedicalWorker extends User {

    /**
     * 头像图片 ID
     */
    public String headImageId;

    /**
     * 头像图片
     */
    public Image headImage;

    /**
     * 所在医院 ID
     */
    public String hospitalId;

    /**
     * 医院名称
     */
    public String hospitalName;

    /**
     * 单位 ID
     */
    public String unitId;

    /**
     * 单位名称
     */
    public String unitName;

    /**
     * 专业 ID
     */
    public String professionId;

    /**
     * 专业名称
     */
    public String professionName;

    /**
     * 职称ID
     */
    public String titleId;
    /**
     * 职称
     */
    public String title;

    /**
     * 行政职务
     */
    public String position;

    /**
     * 学位
     */
    public String degree;

    /**
     * 学历
     */
    public String education;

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
    public String politicalStatus;

    /**
     * 宗教信仰
     */
    public String faith;

    /**
     * 毕业院校
     */
    public String graduateSchool;

    /**
     * 毕业科系
     */
    public String graduateMajor;

    /**
     * 毕业时间
     */
    public Date graduateDate;

    /**
     * 实习时间
     */
    public Date practiceDate;

    /**
     * 最后奖惩
     */
    public String scholarship;

    /**
     * 个人简介
     */
    public String personIntro;

    /**
     * 工作简介
     */
    public String workIntro;

    /**
     * 擅长领域
     */
    public String skillIntro;

    /**
     * 平台专家日程安排 简介
     */
    public String expertsScheduleIntro;

    /**
     * 行政科室id
     */
    public String administrativeOfficeId;

    /**
     * 行政科室
     */
    public String administrativeOfficeName;

    /**
     * 医师类型ID
     */
    public String majorTypeId;

    /**
     * 医师类型
     */
    public String majorTypeName;

    /**
     * 执业证图片1 ID
     */
    public String cerImageId1;

    /**
     * 执业证图片2 ID
     */
    public String cerImageId2;

    /**
     * 主任、医师执业证号
     */
    public String meidicalCardNo;

    /**
     * 卫生资格证号，执业资格证号
     */
    public String creditCardNo;

    /**
     * 所属运营机构 ID
     */
    public String operatingAgencyId;

    /**
     * 所属运营城市 ID
     */
    public String operatingCityId;

    /**
     * 医生状态
     */
    public DoctorStatus doctorStatus;

    /**
     * 收藏状态
     */
    public Boolean collectStatus = false;

    /**
     * Returns only the stored image id, because no Image field for either licence picture is
     * declared here.
     */
    public String getCerImageId1() {
        return cerImageId1;
    }

    public String getCerImageId2() {
        return cerImageId2;
    }

    /**
     * Starts as false from the field initialiser, so a fresh object reads false rather than null.
     * setCollectStatus(null) can still make it null.
     */
    public Boolean getCollectStatus() {
        return collectStatus;
    }

    /**
     * Returns the nested DoctorStatus itself, not a copy, so changes made through it show on this
     * worker. It is null unless assigned.
     */
    public DoctorStatus getDoctorStatus() {
        return doctorStatus;
    }

    public String getAdministrativeOfficeId() {
        return administrativeOfficeId;
    }

    public String getDegree() {
        return degree;
    }

    /**
     * Date is mutable and the stored instance is handed out directly, so changing the returned
     * object changes this worker's graduation date. practiceDate behaves the same way.
     */
    public Date getGraduateDate() {
        return graduateDate;
    }

    public String getGraduateMajor() {
        return graduateMajor;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    /**
     * headImage and headImageId are separate fields, and neither is derived from the other, so a
     * worker may carry an id with a null Image.
     */
    public Image getHeadImage() {
        return headImage;
    }

    public String getHeadImageId() {
        return headImageId;
    }

    /**
     * hospitalId and hospitalName are set independently, so a caller that changes the id must also
     * update the name or the two will disagree. unitId, professionId, titleId, majorTypeId and
     * administrativeOfficeId pair with their names the same way.
     */
    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPersonIntro() {
        return personIntro;
    }

    public String getPosition() {
        return position;
    }

    public Date getPracticeDate() {
        return practiceDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public String getEducation() {
        return education;
    }

    public String getFaith() {
        return faith;
    }

    public String getMajorTypeId() {
        return majorTypeId;
    }

    public String getMajorTypeName() {
        return majorTypeName;
    }

    public String getMeidicalCardNo() {
        return meidicalCardNo;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getOperatingAgencyId() {
        return operatingAgencyId;
    }

    public String getOperatingCityId() {
        return operatingCityId;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public String getProfessionId() {
        return professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getScholarship() {
        return scholarship;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }


    /**
     * Sets only the title id; the matching title text is set separately through setTitle.
     */
    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAdministrativeOfficeId(String administrativeOfficeId) {
        this.administrativeOfficeId = administrativeOfficeId;
    }

    public void setCerImageId1(String cerImageId1) {
        this.cerImageId1 = cerImageId1;
    }

    public void setCerImageId2(String cerImageId2) {
        this.cerImageId2 = cerImageId2;
    }

    public void setCollectStatus(Boolean collectStatus) {
        this.collectStatus = collectStatus;
    }

    /**
     * Keeps the given DoctorStatus by reference, so the caller and this worker share one object
     * afterwards.
     */
    public void setDoctorStatus(DoctorStatus doctorStatus) {
        this.doctorStatus = doctorStatus;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setGraduateDate(Date graduateDate) {
        this.graduateDate = graduateDate;
    }

    public void setGraduateMajor(String graduateMajor) {
        this.graduateMajor = graduateMajor;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    /**
     * Replacing the Image leaves headImageId unchanged, so set both when switching the picture.
     */
    public void setHeadImage(Image headImage) {
        this.headImage = headImage;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setPersonIntro(String personIntro) {
        this.personIntro = personIntro;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Stores the caller's Date object itself, so the caller must not reuse and mutate it
     * afterwards.
     */
    public void setPracticeDate(Date practiceDate) {
        this.practiceDate = practiceDate;
    }

    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setFaith(String faith) {
        this.faith = faith;
    }

    public void setMajorTypeId(String majorTypeId) {
        this.majorTypeId = majorTypeId;
    }

    public void setMajorTypeName(String majorTypeName) {
        this.majorTypeName = majorTypeName;
    }

    /**
     * Holds the practising licence number, which is kept apart from creditCardNo, handled by the
     * overridden accessors below.
     */
    public void setMeidicalCardNo(String meidicalCardNo) {
        this.meidicalCardNo = meidicalCardNo;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    /**
     * operatingAgencyId and operatingCityId are stored as bare ids, with no matching name fields
     * here.
     */
    public void setOperatingCityId(String operatingCityId) {
        this.operatingCityId = operatingCityId;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setScholarship(String scholarship) {
        this.scholarship = scholarship;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSkillIntro() {
        return skillIntro;
    }

    public void setSkillIntro(String skillIntro) {
        this.skillIntro = skillIntro;
    }

    public String getWorkIntro() {
        return workIntro;
    }

    public void setWorkIntro(String workIntro) {
        this.workIntro = workIntro;
    }

    public String getExpertsScheduleIntro() {
        return expertsScheduleIntro;
    }

    public void setExpertsScheduleIntro(String expertsScheduleIntro) {
        this.expertsScheduleIntro = expertsScheduleIntro;
    }

    /**
     * Overrides the accessor declared by User, so code that holds this object as a User reads the
     * creditCardNo field declared in this class.
     */
    @Override
    public String getCreditCardNo() {
        return creditCardNo;
    }

    /**
     * Overriding the setter as well keeps reads and writes through a User reference on the same
     * field. Overriding only one of the pair would send them to different places.
     */
    @Override
    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }
}
