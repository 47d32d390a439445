/*
 * Gathers what a medical worker submits when applying for authentication: identity, education,
 * title and practice details, the organization applied to, contact data, introductions, ids of
 * uploaded images, and the rule for what follows review. It is a flat BaseCommand subtype of
 * public fields. Each field is paired with a getter and setter that only return or assign it, so
 * no value is checked, parsed or copied here. Two string constants name the intended values of
 * applyFlowRule and are also reachable through static getters. Accessors are listed
 * alphabetically, all getters first and then all setters, not in field order.
 */
package com.calvera.baselibrary.model.user.command.doctor;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;
import java.util.List;

public class ApplyAuthMedicalWorkerCommand extends BaseCommand {

    /**
     * This is one of the two strings applyFlowRule is meant to hold. Compare against it with
     * equals, not ==, because a value deserialized or built at runtime is a different String
     * object from this literal.
     */
    public static final String TYPE_RULE_EXAMINE_AUTO = "examine_auto_create_member";// 审核完成后自动创建
    /**
     * This is the other applyFlowRule value. Because setApplyFlowRule accepts any string, a null
     * or misspelled rule matches neither constant.
     */
    public static final String TYPE_RULE_EXAMINE_MANUAL = "examine_manual_create_member";// 审核完成后人为创建

    /**
     * Java serialization reads this as the class version when the class is Serializable. Changing
     * it makes previously serialized instances fail to deserialize, while keeping it across field
     * changes leaves missing fields at their defaults.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 医联体办
     */
    public String administrativeOfficeId;
    /**
     * 申请人id
     */
    public String userId;
    /**
     * 申请人姓名
     */
    public String name;
    /**
     * 性别
     */
    public String gender;
    /**
     * 出生民族
     */
    public String nation;
    /**
     * 出生日期
     */
    public Date birthday;
    /**
     * 籍贯
     */
    public String nativePlace;
    /**
     * 出生地
     */
    public String birthPlace;
    /**
     * 政治面貌
     */
    public String politicsStatus;
    /**
     * 政党id
     */
    public String partyId;
    /**
     * 身份证号
     */
    public String idCard;
    /**
     * 学历
     */
    public String education;
    /**
     * 学位
     */
    public String degree;
    /**
     * 毕业院校
     */
    public String graduateSchool;
    /**
     * 国内外留学
     */
    public String scholarship;
    /**
     * 所学专业
     */
    public String graduateMajor;
    /**
     * 毕业日期
     */
    public Date graduateDate;
    /**
     * 职称
     */
    public String titleId;
    /**
     * 取得执业证书日期
     */
    public Date practiceDate;
    /**
     * 所属卫生院(局)
     */
    public String unitName;
    /**
     * 页面所选择的医疗机构名
     */
    public String newHospitalName;
    /**
     * 所属科室
     */
    public String operatingAgencyId;
    /**
     * 直接所属卫生院(局)
     */
    public String operatingCityId;
    /**
     * 单位职务
     */
    public String unitDuty;
    /**
     * 从事该职业年限
     */
    public String workYears;
    /**
     * 医学主专业id
     */
    public String doctorMajorTypeId;
    /**
     * 职业id
     */
    public String professionId;
    /**
     * 已有职称
     */
    public String title;
    /**
     * 执业医医（护士）证书编号
     */
    public String meidicalCardNo;
    /**
     * 申请备案所在机构
     */
    public String applyOrgId;
    /**
     * 申请理由
     */
    public String applyReason;
    /**
     * 申请流程规则：
     * 常量 TYPE_RULE_EXAMINE_AUTO
     * 审核完成后自动创建机构成员关系
     * 常量 TYPE_RULE_EXAMINE_MANUAL
     * 审核完成后人为创建机构成员关系
     */
    public String applyFlowRule;
    /**
     * 已关联过的部门Id
     */
    public String hospitalId;
    /**
     * 通讯联系电话
     */
    public String applyMobile;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 微信号
     */
    public String weChatNo;
    /**
     * 银行卡号
     */
    public String creditCardNo;
    /**
     * 个人简介
     */
    public String personIntro;
    /**
     * 工作简介
     */
    public String workIntro;
    /**
     * 专长技能
     */
    public String skillIntro;
    /**
     * 其他信息
     */
    public String detail;
    /**
     * 头像id
     */
    public String headImageId;
    /**
     * 身份证正面id
     */
    public String cerImageId1;
    /**
     * 身份证反面id
     */
    public String cerImageId2;
    /**
     * 学历证书id
     */
    public String educationImageId;
    /**
     * 认证信息id
     */
    public String idCardImageId;
    /**
     * 胸牌信息id
     */
    public String workImageId;
    /**
     * 认证过程中附件图片ids
     */
    public List<String> attachImageIds;

    /**
     * 专家号<->排班<->排班详情
     */
    public String expertsScheduleIntro;

    /**
     * Every getter returns its field exactly as stored, so a value never set comes back null.
     * Because the fields are public, that state may also have been written directly without going
     * through any setter.
     */
    public String getAdministrativeOfficeId() {
        return administrativeOfficeId;
    }

    /**
     * Returns whatever was set, which is not necessarily one of TYPE_RULE_EXAMINE_AUTO or
     * TYPE_RULE_EXAMINE_MANUAL, and null when no rule was given.
     */
    public String getApplyFlowRule() {
        return applyFlowRule;
    }

    public String getApplyMobile() {
        return applyMobile;
    }

    public String getApplyOrgId() {
        return applyOrgId;
    }

    public String getApplyReason() {
        return applyReason;
    }

    /**
     * Returns the list object itself, not a copy. Adding or removing ids through the result
     * changes this command's own state; the result is null if no list was set.
     */
    public List<String> getAttachImageIds() {
        return attachImageIds;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    /**
     * Date is mutable and returned by reference, so calling setTime on the result also alters the
     * stored birthday.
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

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public String getDegree() {
        return degree;
    }

    public String getDetail() {
        return detail;
    }

    public String getDoctorMajorTypeId() {
        return doctorMajorTypeId;
    }

    public String getEducation() {
        return education;
    }

    public String getEducationImageId() {
        return educationImageId;
    }

    public String getEmail() {
        return email;
    }

    public String getExpertsScheduleIntro() {
        return expertsScheduleIntro;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Same shared-reference behavior as getBirthday: mutating the returned Date changes the stored
     * graduation date.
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

    public String getHeadImageId() {
        return headImageId;
    }

    /**
     * hospitalId and newHospitalName are separate fields, and setting one never updates the other.
     */
    public String getHospitalId() {
        return hospitalId;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardImageId() {
        return idCardImageId;
    }

    /**
     * Accessor names follow the field spelling exactly. A mapper that derives property names from
     * getters therefore expects the key meidicalCardNo.
     */
    public String getMeidicalCardNo() {
        return meidicalCardNo;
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

    public String getNewHospitalName() {
        return newHospitalName;
    }

    public String getOperatingAgencyId() {
        return operatingAgencyId;
    }

    public String getOperatingCityId() {
        return operatingCityId;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPersonIntro() {
        return personIntro;
    }

    public String getPoliticsStatus() {
        return politicsStatus;
    }

    /**
     * The returned Date is shared with this command, as with the other date getters.
     */
    public Date getPracticeDate() {
        return practiceDate;
    }

    public String getProfessionId() {
        return professionId;
    }

    public String getScholarship() {
        return scholarship;
    }

    public String getSkillIntro() {
        return skillIntro;
    }

    /**
     * title and titleId are independent strings, and nothing here keeps them consistent with each
     * other.
     */
    public String getTitle() {
        return title;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getUnitDuty() {
        return unitDuty;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeChatNo() {
        return weChatNo;
    }

    public String getWorkImageId() {
        return workImageId;
    }

    public String getWorkIntro() {
        return workIntro;
    }

    /**
     * Returns the years as text. A caller needing a number must parse it and handle null or
     * non-numeric input itself.
     */
    public String getWorkYears() {
        return workYears;
    }

    /**
     * Each setter assigns its argument as is, with no null or format check and no copy. The public
     * field can also be assigned directly, so a check added only to a setter would not cover every
     * write.
     */
    public void setAdministrativeOfficeId(String administrativeOfficeId) {
        this.administrativeOfficeId = administrativeOfficeId;
    }

    /**
     * Accepts any string, including null or a value other than the two constants, so the stored
     * rule is only as valid as the caller makes it.
     */
    public void setApplyFlowRule(String applyFlowRule) {
        this.applyFlowRule = applyFlowRule;
    }

    public void setApplyMobile(String applyMobile) {
        this.applyMobile = applyMobile;
    }

    public void setApplyOrgId(String applyOrgId) {
        this.applyOrgId = applyOrgId;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up in
     * this command, and changes made here show up for the caller.
     */
    public void setAttachImageIds(List<String> attachImageIds) {
        this.attachImageIds = attachImageIds;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    /**
     * Stores the Date reference. Mutating the passed object afterwards changes this command's
     * birthday too.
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

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDoctorMajorTypeId(String doctorMajorTypeId) {
        this.doctorMajorTypeId = doctorMajorTypeId;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEducationImageId(String educationImageId) {
        this.educationImageId = educationImageId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpertsScheduleIntro(String expertsScheduleIntro) {
        this.expertsScheduleIntro = expertsScheduleIntro;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Stores the caller's Date reference, so later mutations of it are visible here.
     */
    public void setGraduateDate(Date graduateDate) {
        this.graduateDate = graduateDate;
    }

    public void setGraduateMajor(String graduateMajor) {
        this.graduateMajor = graduateMajor;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardImageId(String idCardImageId) {
        this.idCardImageId = idCardImageId;
    }

    public void setMeidicalCardNo(String meidicalCardNo) {
        this.meidicalCardNo = meidicalCardNo;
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

    public void setNewHospitalName(String newHospitalName) {
        this.newHospitalName = newHospitalName;
    }

    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    public void setOperatingCityId(String operatingCityId) {
        this.operatingCityId = operatingCityId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPersonIntro(String personIntro) {
        this.personIntro = personIntro;
    }

    public void setPoliticsStatus(String politicsStatus) {
        this.politicsStatus = politicsStatus;
    }

    /**
     * The same reference sharing applies to the practice date.
     */
    public void setPracticeDate(Date practiceDate) {
        this.practiceDate = practiceDate;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public void setScholarship(String scholarship) {
        this.scholarship = scholarship;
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

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeChatNo(String weChatNo) {
        this.weChatNo = weChatNo;
    }

    public void setWorkImageId(String workImageId) {
        this.workImageId = workImageId;
    }

    public void setWorkIntro(String workIntro) {
        this.workIntro = workIntro;
    }

    /**
     * Stores the text unchanged, with no numeric parse or range applied.
     */
    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    /**
     * Returns the constant itself, so the result is the same String object as
     * TYPE_RULE_EXAMINE_AUTO.
     */
    public static String getTypeRuleExamineAuto() {
        return TYPE_RULE_EXAMINE_AUTO;
    }

    /**
     * Returns TYPE_RULE_EXAMINE_MANUAL itself, so the result is identical to the constant.
     */
    public static String getTypeRuleExamineManual() {
        return TYPE_RULE_EXAMINE_MANUAL;
    }
}
