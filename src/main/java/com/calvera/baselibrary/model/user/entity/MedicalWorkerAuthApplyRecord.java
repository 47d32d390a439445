/*
 * Records one user's application to be certified as a medical worker. It holds personal and
 * contact details, hospital, office and profession choices, education and licence data with their
 * images, free-text introductions, the approval mode and the review status. approve and disapprove
 * are the only methods that do more than get or set. Each rewrites status, and disapprove also
 * copies a remark from a DisapproveMedicalWorkerCommand. The constants give the status values and
 * the two approval-mode values, and all other members store and return values unchanged.
 */
package com.calvera.baselibrary.model.user.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.user.command.doctor.DisapproveMedicalWorkerCommand;

import java.util.Date;
import java.util.List;

/**
 * 医务人员认证申请记录
 */
public class MedicalWorkerAuthApplyRecord extends OperatingAgencyDataEntity {

    /**
     * Status values written to status. approve and disapprove set the first two, while nothing in
     * this class writes STATUS_WAIT, so status stays null until something assigns it.
     */
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_DISAPPROVED = "disapproved";
    public static final String STATUS_WAIT = "wait";

    /**
     * 审批模式 - 申请后，即可生成用户
     */
    public static final String TYPE_RULE_EXAMINE_AUTO = "examine_auto_create_member";

    /**
     * 审批模式 - 管理员进行审批，然后生成用户
     */
    public static final String TYPE_RULE_EXAMINE_MANUAL = "examine_manual_create_member";

    /**
     * Java serialization compares this value when reading a stored object. If records are
     * serialized that way, changing it makes previously written forms fail to load.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 姓名
     */
    public String name;

    /**
     * 手机号码
     */
    public String applyMobile;

    /**
     * 性别
     */
    public String gender;

    /**
     * 出生日期
     */
    public Date birthday;

    /**
     * 用户微信
     */
    public String weChatNo;

    /**
     * 邮箱
     */
    public String email;

    /**
     * 申请原因
     */
    public String applyReason;

    /**
     * 科室名称
     */
    public String officeName;

    /**
     * 申请机构id
     */
    public String applyOrgId;

    /**
     * 单位名字
     */
    public String hospitalName;

    /**
     * 所属机构Id
     */
    public String hospitalId;

    /**
     * 医师类型ID
     */
    public String doctorMajorTypeId;

    /**
     * 医师类型名称
     */
    public String doctorMajorTypeName;

    /**
     * 所属科室ID
     */
    public String administrativeOfficeId;

    /**
     * 医生专业类型
     */
    public String medicalWorkerProfessionId;

    /**
     * 医生专业类型
     */
    public String medicalWorkerProfessionName;

    /**
     * 从事时间
     */
    public Integer workYears;

    /**
     * 单位职务
     */
    public String unitDuty;

    /**
     * 照相图片ID
     */
    public String workImageId;

    /**
     * 照相图片
     */
    public Image workImage;

    /**
     * 申请状态
     */
    public String status;

    /**
     * 申请用户
     */
    public User user;

    /**
     * 该申请单位名称
     */
    public String unitName;

    /**
     * 身份证号
     */
    public String idCard;

    /**
     * 身份证图片ID
     */
    public String idCardImageId;

    /**
     * 身份证图片
     */
    public Image idCardImage;

    /**
     * 执业证图片1ID
     */
    public String cerImageId1;

    /**
     * 执业证图片1
     */
    public Image cerImage1;

    /**
     * 执业证图片2ID
     */
    public String cerImageId2;

    /**
     * 执业证图片2
     */
    public Image cerImage2;

    /**
     * 民族
     */
    public String nation;

    /**
     * 学历
     */
    public String education;

    /**
     * 学历证明图片ID
     */
    public String educationImageId;

    /**
     * 申请次数
     */
    public Integer applyCount;

    /**
     * 学历证明图片
     */
    public Image educationImage;

    /**
     * 备注说明
     */
    public String remark;

    /**
     * 详情
     */
    public String detail;

    /**
     * 职称
     */
    public String title;

    /**
     * 职称ID
     */
    public String titleId;

    /**
     * 党员类型
     */
    public String party;

    /**
     * 党员类型ID
     */
    public String partyId;

    /**
     * 政治面貌
     */
    public String politicsStatus;

    /**
     * 学位
     */
    public String degree;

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
     * 出生地
     */
    public String birthPlace;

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
     * 执业证号
     */
    public String meidicalCardNo;

    /**
     * 卫生资格证号
     */
    public String creditCardNo;

    /**
     * 医生信息
     */
    public String medicalWorkerInfoJson;

    /**
     * 存储附件
     */
    public List<Image> attachImages;

    /**
     * 审核流程方式
     */
    public String applyFlowRule;

    /**
     * 头像
     */
    public Image headImage;

    /**
     * 头像图片ID
     */
    public String headImageId;

    /**
     * 申请时间
     */
    public Date createDate;

    /**
     * 通过该条申请
     */
    public void approve() {
        // Only status changes; remark, user and every other field keep their values. A remark left
        // by an earlier disapproval therefore stays on an approved record.
        this.setStatus(STATUS_APPROVED);
    }

    /**
     * Writes status first and remark second. A null condition throws NullPointerException at the
     * getRemark call, after status has already become disapproved.
     */
    public void disapprove(DisapproveMedicalWorkerCommand condition) {
        this.setStatus(STATUS_DISAPPROVED);
        // Overwrites any earlier remark with the command's value, including null if the command
        // carries none.
        this.setRemark(condition.getRemark());
    }

    public String getAdministrativeOfficeId() {
        return administrativeOfficeId;
    }

    /**
     * applyCount is a boxed Integer that is null until set. Nothing here increments it, so
     * counting repeat applications is up to the caller.
     */
    public Integer getApplyCount() {
        return applyCount;
    }

    /**
     * Returns whatever string was stored. The two TYPE_RULE_EXAMINE_* constants are the mode
     * values defined here, but neither this getter nor its setter checks against them.
     */
    public String getApplyFlowRule() {
        return applyFlowRule;
    }

    public String getApplyOrgId() {
        return applyOrgId;
    }

    public String getApplyReason() {
        return applyReason;
    }

    /**
     * Returns the stored list itself, so adding or removing images through the result changes this
     * record. It is null unless assigned.
     */
    public List<Image> getAttachImages() {
        return attachImages;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    /**
     * cerImage1 and cerImageId1 are independent fields, as are the head, work, ID-card, education
     * and second licence image pairs. Setting an id does not fill the Image, and setting the Image
     * does not fill the id.
     */
    public Image getCerImage1() {
        return cerImage1;
    }

    public String getCerImageId1() {
        return cerImageId1;
    }

    public String getCerImageId2() {
        return cerImageId2;
    }

    /**
     * Hands out the stored Date instance; birthday, graduateDate and practiceDate are returned the
     * same way.
     */
    public Date getCreateDate() {
        return createDate;
    }

    /**
     * This creditCardNo is a plain field of the record. Nothing here copies values between this
     * record and a MedicalWorker.
     */
    public String getCreditCardNo() {
        return creditCardNo;
    }

    public String getDegree() {
        return degree;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * The doctor type id and name are set by separate setters, with no check that they match.
     */
    public String getDoctorMajorTypeId() {
        return doctorMajorTypeId;
    }

    public String getDoctorMajorTypeName() {
        return doctorMajorTypeName;
    }

    public Image getEducationImage() {
        return educationImage;
    }


    public Date getGraduateDate() {
        return graduateDate;
    }

    public String getGraduateMajor() {
        return graduateMajor;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public Image getHeadImage() {
        return headImage;
    }

    public String getHeadImageId() {
        return headImageId;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardImageId() {
        return idCardImageId;
    }

    public Image getIdCardImage() {
        return idCardImage;
    }

    /**
     * Holds JSON text as an opaque string. Nothing in this class parses it or keeps it consistent
     * with the separate fields.
     */
    public String getMedicalWorkerInfoJson() {
        return medicalWorkerInfoJson;
    }

    /**
     * Profession id and name are stored separately, so updating one does not update the other.
     */
    public String getMedicalWorkerProfessionId() {
        return medicalWorkerProfessionId;
    }

    public String getMedicalWorkerProfessionName() {
        return medicalWorkerProfessionName;
    }

    public String getMeidicalCardNo() {
        return meidicalCardNo;
    }

    public String getNation() {
        return nation;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getParty() {
        return party;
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

    public Date getPracticeDate() {
        return practiceDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getScholarship() {
        return scholarship;
    }

    /**
     * Reads the raw status string. Compare it with the STATUS_* constants rather than literals, so
     * a renamed value changes in one place.
     */
    public String getStatus() {
        return status;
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

    public String getUnitName() {
        return unitName;
    }

    public User getUser() {
        return user;
    }

    public String getWeChatNo() {
        return weChatNo;
    }

    public Image getWorkImage() {
        return workImage;
    }

    public String getWorkImageId() {
        return workImageId;
    }

    public void setAdministrativeOfficeId(String administrativeOfficeId) {
        this.administrativeOfficeId = administrativeOfficeId;
    }

    public void setApplyCount(Integer applyCount) {
        this.applyCount = applyCount;
    }

    public void setApplyFlowRule(String applyFlowRule) {
        this.applyFlowRule = applyFlowRule;
    }

    public void setApplyOrgId(String applyOrgId) {
        this.applyOrgId = applyOrgId;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list alter this record's
     * attachments.
     */
    public void setAttachImages(List<Image> attachImages) {
        this.attachImages = attachImages;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setCerImage1(Image cerImage1) {
        this.cerImage1 = cerImage1;
    }

    public void setCerImageId1(String cerImageId1) {
        this.cerImageId1 = cerImageId1;
    }

    public void setCerImageId2(String cerImageId2) {
        this.cerImageId2 = cerImageId2;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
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

    public void setDoctorMajorTypeName(String doctorMajorTypeName) {
        this.doctorMajorTypeName = doctorMajorTypeName;
    }

    public void setEducationImage(Image educationImage) {
        this.educationImage = educationImage;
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

    public void setHeadImage(Image headImage) {
        this.headImage = headImage;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }

    /**
     * hospitalId and hospitalName are written by separate setters, so update both together.
     */
    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * The ID card number is stored as given, with no format or checksum validation here.
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardImageId(String idCardImageId) {
        this.idCardImageId = idCardImageId;
    }

    public void setIdCardImage(Image idCardImage) {
        this.idCardImage = idCardImage;
    }

    public void setMedicalWorkerInfoJson(String medicalWorkerInfoJson) {
        this.medicalWorkerInfoJson = medicalWorkerInfoJson;
    }

    public void setMedicalWorkerProfessionId(String medicalWorkerProfessionId) {
        this.medicalWorkerProfessionId = medicalWorkerProfessionId;
    }

    public void setMedicalWorkerProfessionName(String medicalWorkerProfessionName) {
        this.medicalWorkerProfessionName = medicalWorkerProfessionName;
    }

    public void setMeidicalCardNo(String meidicalCardNo) {
        this.meidicalCardNo = meidicalCardNo;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * officeName is kept apart from administrativeOfficeId, and nothing here derives one from the
     * other.
     */
    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setParty(String party) {
        this.party = party;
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

    public void setPracticeDate(Date practiceDate) {
        this.practiceDate = practiceDate;
    }

    /**
     * disapprove calls this to store the reviewer's note.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScholarship(String scholarship) {
        this.scholarship = scholarship;
    }

    /**
     * Accepts any string, not only the STATUS_* values. approve and disapprove both go through
     * this setter, so logic added here also runs for them.
     */
    public void setStatus(String status) {
        this.status = status;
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

    /**
     * The applicant User is held by reference and not copied.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void setWeChatNo(String weChatNo) {
        this.weChatNo = weChatNo;
    }

    public void setWorkImage(Image workImage) {
        this.workImage = workImage;
    }

    public void setWorkImageId(String workImageId) {
        this.workImageId = workImageId;
    }

    /**
     * Static accessors that return the mode constants, giving getter-style access to the same
     * strings.
     */
    public static String getTypeRuleExamineAuto() {
        return TYPE_RULE_EXAMINE_AUTO;
    }

    public static String getTypeRuleExamineManual() {
        return TYPE_RULE_EXAMINE_MANUAL;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplyMobile() {
        return applyMobile;
    }

    /**
     * The mobile number is stored unvalidated.
     */
    public void setApplyMobile(String applyMobile) {
        this.applyMobile = applyMobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getWorkIntro() {
        return workIntro;
    }

    public void setWorkIntro(String workIntro) {
        this.workIntro = workIntro;
    }

    public Date getBirthday() {
        return birthday;
    }

    /**
     * Stores the caller's Date instance unchanged. Neither birthday nor the other Date fields have
     * range checks.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Integer getWorkYears() {
        return workYears;
    }

    /**
     * Any Integer is accepted, including null or negative values; no bound is enforced here.
     */
    public void setWorkYears(Integer workYears) {
        this.workYears = workYears;
    }

    public String getSkillIntro() {
        return skillIntro;
    }

    public void setSkillIntro(String skillIntro) {
        this.skillIntro = skillIntro;
    }

    public String getExpertsScheduleIntro() {
        return expertsScheduleIntro;
    }

    public void setExpertsScheduleIntro(String expertsScheduleIntro) {
        this.expertsScheduleIntro = expertsScheduleIntro;
    }

    public String getEducationImageId() {
        return educationImageId;
    }

    /**
     * Sets only the id, so educationImage must be set on its own to keep the pair consistent.
     */
    public void setEducationImageId(String educationImageId) {
        this.educationImageId = educationImageId;
    }

    public Image getCerImage2() {
        return cerImage2;
    }

    public void setCerImage2(Image cerImage2) {
        this.cerImage2 = cerImage2;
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

    /**
     * The email is stored without any format check.
     */
    public void setEmail(String email) {
        this.email = email;
    }
}
