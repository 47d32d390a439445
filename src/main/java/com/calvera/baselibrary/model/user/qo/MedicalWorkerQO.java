/*
 * Extends the user query object with medical-worker criteria: identity and member numbers, title,
 * education, hospital, office, unit and major-type filters, hospital id lists, age bounds,
 * ordering values and two switches. Many String criteria have a Boolean *Like companion.
 * fromDatabase and fetchCollectStatus start at false, and every other field declared here starts
 * null. It redeclares name, nameLike, mobile, mobileLike and forbidden, hiding the UserQO fields
 * of those names, and overrides their accessors to use the copies declared here.
 */
package com.calvera.baselibrary.model.user.qo;

import java.util.List;

/**
 * 医务工作者 Query Object。
 */
public class MedicalWorkerQO extends UserQO {

    /**
     * 医务工作者对应用户账号
     */
    public String loginUserId;

    /**
     * 会员号
     */
    public String memberNo;

    /**
     * 身份证
     */
    public String idCard;

    /**
     * A Boolean wrapper paired with idCard, so it can be true, false or null. The two are set
     * separately, and nothing here requires idCard when this is true.
     */
    public Boolean idCardLike;

    /**
     * 职称
     */
    public String title;

    public Boolean titleLike;

    /**
     * 学历
     */
    public String education;

    public Boolean educationLike;

    /**
     * 医院id
     */
    public String hospitalId;

    /**
     * 医院名称
     */
    public String hospitalName;

    public Boolean hospitalNameLike;

    /**
     * 专长简介
     */
    public String skillIntro;

    public Boolean skillIntroLike;

    /**
     * Held as a String rather than a Boolean; this class stores whatever is passed and gives it no
     * meaning.
     */
    public String operatingAgencyIdNull;

    /**
     * A plain String criterion with no default, separate from majorTypeId and
     * administrativeOfficeId.
     */
    public String professionId;

    /**
     * 操作城市Id
     */
    public String operatingCityId;

    /**
     * 医院集合
     */
    public List<String> hospitals;

    /**
     * 非医院id集合
     */
    public List<String> nohospitals;

    /**
     * Has no String field of the same stem in this class.
     */
    public Boolean expertsLike;

    public String creditCardNo;

    /**
     * Integer age bound paired with geAge. Either may be null on its own, and no check orders
     * them, so leAge 30 with geAge 40 is stored exactly as given.
     */
    public Integer leAge;

    /**
     * The other age bound; it is kept the same way as leAge.
     */
    public Integer geAge;

    /**
     * 专家排班简介
     */
    public String expertsScheduleIntro;

    /**
     * ES搜索内容
     */
    public String esSearchContent;

    /**
     * 用户是否已建立账号
     */
    public Boolean haveAccount;

    /**
     * 登陆名不为空
     */
    public String loginNameNotNull;

    /**
     * 科室名称
     */
    public String majorTypeName;

    /**
     * 行政科室名称
     */
    public String administrativeOfficeName;

    /**
     * Flag for administrativeOfficeName. administrativeOfficeId is a separate criterion, so a
     * query can carry a name and an id at once.
     */
    public Boolean administrativeOfficeNameLike;

    /**
     * 行政科室Id
     */
    public String administrativeOfficeId;

    /**
     * 单位名称
     */
    public String unitName;

    public Boolean unitNameLike;

    /**
     * Hides UserQO.mobile, so a MedicalWorkerQO holds two mobile fields, and the overridden
     * accessors below use only this one. Code that reads the public field through a UserQO-typed
     * reference sees UserQO's own copy, which stays null unless set directly.
     */
    public String mobile;

    /**
     * Hides UserQO.mobileLike in the same way as mobile.
     */
    public Boolean mobileLike;

    /**
     * Hides UserQO.name. setName on a MedicalWorkerQO writes here, while the name field read
     * through a UserQO reference keeps its own value.
     */
    public String name;

    /**
     * Hides UserQO.nameLike, matching the name field above.
     */
    public Boolean nameLike;

    /**
     * A third hospital id list beside hospitals and nohospitals; each is stored as its own
     * reference.
     */
    public List<String> inHospitalIds;

    /**
     * 专业id
     */
    public String majorTypeId;

    /**
     * Flag for majorTypeName; majorTypeId is a separate criterion.
     */
    public Boolean majorTypeNameLike;

    /**
     * 是否从数据库中获取数据
     */
    public Boolean fromDatabase = false;

    /**
     * 是否抓取收藏状态
     */
    public Boolean fetchCollectStatus = false;

    /**
     * 根据点赞数排序 1顺序，-1倒序
     */
    public Integer orderByPraiseNum;

    /**
     * A nullable Integer ordering value, held like orderByPraiseNum.
     */
    public Integer orderByHospitalName;

    public Integer orderByAvgScore;

    public Integer orderByLastReplyDate;

    /**
     * Hides UserQO.forbidden; the overridden getForbidden and setForbidden below use only this
     * field.
     */
    public Boolean forbidden;

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public Boolean getIdCardLike() {
        return idCardLike;
    }

    public void setIdCardLike(Boolean idCardLike) {
        this.idCardLike = idCardLike;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public Boolean getEducationLike() {
        return educationLike;
    }

    public void setEducationLike(Boolean educationLike) {
        this.educationLike = educationLike;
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

    public Boolean getHospitalNameLike() {
        return hospitalNameLike;
    }

    public void setHospitalNameLike(Boolean hospitalNameLike) {
        this.hospitalNameLike = hospitalNameLike;
    }

    public String getSkillIntro() {
        return skillIntro;
    }

    public void setSkillIntro(String skillIntro) {
        this.skillIntro = skillIntro;
    }

    public Boolean getSkillIntroLike() {
        return skillIntroLike;
    }

    public void setSkillIntroLike(Boolean skillIntroLike) {
        this.skillIntroLike = skillIntroLike;
    }

    public String getOperatingAgencyIdNull() {
        return operatingAgencyIdNull;
    }

    public void setOperatingAgencyIdNull(String operatingAgencyIdNull) {
        this.operatingAgencyIdNull = operatingAgencyIdNull;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getOperatingCityId() {
        return operatingCityId;
    }

    public void setOperatingCityId(String operatingCityId) {
        this.operatingCityId = operatingCityId;
    }

    public List<String> getHospitals() {
        return hospitals;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list show
     * up in this query. The same holds for setNohospitals and setInHospitalIds.
     */
    public void setHospitals(List<String> hospitals) {
        this.hospitals = hospitals;
    }

    public List<String> getNohospitals() {
        return nohospitals;
    }

    public void setNohospitals(List<String> nohospitals) {
        this.nohospitals = nohospitals;
    }

    public Boolean getExpertsLike() {
        return expertsLike;
    }

    public void setExpertsLike(Boolean expertsLike) {
        this.expertsLike = expertsLike;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public Integer getLeAge() {
        return leAge;
    }

    public void setLeAge(Integer leAge) {
        this.leAge = leAge;
    }

    public Integer getGeAge() {
        return geAge;
    }

    public void setGeAge(Integer geAge) {
        this.geAge = geAge;
    }

    public String getExpertsScheduleIntro() {
        return expertsScheduleIntro;
    }

    public void setExpertsScheduleIntro(String expertsScheduleIntro) {
        this.expertsScheduleIntro = expertsScheduleIntro;
    }

    public String getEsSearchContent() {
        return esSearchContent;
    }

    public void setEsSearchContent(String esSearchContent) {
        this.esSearchContent = esSearchContent;
    }

    public Boolean getHaveAccount() {
        return haveAccount;
    }

    public void setHaveAccount(Boolean haveAccount) {
        this.haveAccount = haveAccount;
    }

    public String getLoginNameNotNull() {
        return loginNameNotNull;
    }

    public void setLoginNameNotNull(String loginNameNotNull) {
        this.loginNameNotNull = loginNameNotNull;
    }

    public String getMajorTypeName() {
        return majorTypeName;
    }

    public void setMajorTypeName(String majorTypeName) {
        this.majorTypeName = majorTypeName;
    }

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    public Boolean getAdministrativeOfficeNameLike() {
        return administrativeOfficeNameLike;
    }

    public void setAdministrativeOfficeNameLike(Boolean administrativeOfficeNameLike) {
        this.administrativeOfficeNameLike = administrativeOfficeNameLike;
    }

    public String getAdministrativeOfficeId() {
        return administrativeOfficeId;
    }

    public void setAdministrativeOfficeId(String administrativeOfficeId) {
        this.administrativeOfficeId = administrativeOfficeId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Boolean getUnitNameLike() {
        return unitNameLike;
    }

    public void setUnitNameLike(Boolean unitNameLike) {
        this.unitNameLike = unitNameLike;
    }

    /**
     * Overrides UserQO.getMobile to return this class's field, so callers see the value from
     * setMobile even when they hold the object as a UserQO.
     */
    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public Boolean getMobileLike() {
        return mobileLike;
    }

    @Override
    public void setMobileLike(Boolean mobileLike) {
        this.mobileLike = mobileLike;
    }

    /**
     * Returns this class's name, not the hidden UserQO field, so a MedicalWorkerQO built with
     * setName answers getName the same way whatever type it is held as.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Boolean getNameLike() {
        return nameLike;
    }

    @Override
    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    public List<String> getInHospitalIds() {
        return inHospitalIds;
    }

    public void setInHospitalIds(List<String> inHospitalIds) {
        this.inHospitalIds = inHospitalIds;
    }

    public String getMajorTypeId() {
        return majorTypeId;
    }

    public void setMajorTypeId(String majorTypeId) {
        this.majorTypeId = majorTypeId;
    }

    public Boolean getMajorTypeNameLike() {
        return majorTypeNameLike;
    }

    public void setMajorTypeNameLike(Boolean majorTypeNameLike) {
        this.majorTypeNameLike = majorTypeNameLike;
    }

    /**
     * Returns Boolean.FALSE for a new instance because of the field initializer, but null after
     * setFromDatabase(null), so callers that unbox it must allow for null.
     */
    public Boolean getFromDatabase() {
        return fromDatabase;
    }

    public void setFromDatabase(Boolean fromDatabase) {
        this.fromDatabase = fromDatabase;
    }

    /**
     * Behaves like fromDatabase: false by default, and null only if set to null.
     */
    public Boolean getFetchCollectStatus() {
        return fetchCollectStatus;
    }

    public void setFetchCollectStatus(Boolean fetchCollectStatus) {
        this.fetchCollectStatus = fetchCollectStatus;
    }

    public Integer getOrderByPraiseNum() {
        return orderByPraiseNum;
    }

    public void setOrderByPraiseNum(Integer orderByPraiseNum) {
        this.orderByPraiseNum = orderByPraiseNum;
    }

    public Integer getOrderByHospitalName() {
        return orderByHospitalName;
    }

    public void setOrderByHospitalName(Integer orderByHospitalName) {
        this.orderByHospitalName = orderByHospitalName;
    }

    public Integer getOrderByAvgScore() {
        return orderByAvgScore;
    }

    public void setOrderByAvgScore(Integer orderByAvgScore) {
        this.orderByAvgScore = orderByAvgScore;
    }

    public Integer getOrderByLastReplyDate() {
        return orderByLastReplyDate;
    }

    public void setOrderByLastReplyDate(Integer orderByLastReplyDate) {
        this.orderByLastReplyDate = orderByLastReplyDate;
    }

    /**
     * Overrides the UserQO accessors so that forbidden reads and writes go to the field declared
     * in this class.
     */
    @Override
    public Boolean getForbidden() {
        return forbidden;
    }

    @Override
    public void setForbidden(Boolean forbidden) {
        this.forbidden = forbidden;
    }

}
