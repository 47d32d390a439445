/*
 * Stores one user's application to an offline exam. It holds the applicant's identity, contact and
 * work details, the review status, remark and operator, photo ids with Image objects under
 * matching names, a map of extra photos with its JSON text, and counters of status changes. Every
 * accessor reads or assigns one field with no checks, and no method here moves between statuses,
 * raises a counter or syncs a paired field. It links to its OfflineExam and to its
 * OfflineEvveVanOrder, which in turn has fields for an exam and for a record of this type.
 */
package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;
import java.util.Map;

/**
 * 线下考试申请记录
 *
 */
public class OfflineEvveVanRecord extends OperatingAgencyDataEntity {

    /**
     * Status values are plain strings and status is a free String, so setStatus accepts values
     * outside this set and comparisons need equals.
     */
    public static final String STATUS_WAIT = "wait";

    public static final String STATUS_APPRROVED = "approved";

    public static final String STATUS_DISAPPROVED = "disapproved";

    public static final String STATUS_CANCEL = "cancel";

    public static final String STATUS_FINISH = "finish";

    public static final String STATUS_QUIT = "quit";

    /**
     * Stream version id for serialized instances; changing it makes earlier serialized forms
     * unreadable.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 运营人员用户ID
     */
    public String operatorId;

    /**
     * 申请时的单位
     */
    public String unitName;

    /**
     * 姓名
     */
    public String userName;

    /**
     * 身份证号
     */
    public String idCard;

    /**
     * 性别
     */
    public String gender;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 邮箱
     */
    public String email;

    /**
     * 申请类型
     */
    public String userType;

    /**
     * 学历
     */
    public String education;

    /**
     * 申请单位
     */
    public String workUnit;

    /**
     * 全职工作时间
     */
    public Double workTime;


    /**
     * 状态
     */
    public String status;

    /**
     * 申请时间
     */
    public Date createDate;

    /**
     * 备注
     */
    public String remark;

    /**
     * 线下考试申请订单
     */
    public OfflineEvveVanOrder offlineEvveVanOrder;


    /**
     * 线下考试
     */
    public OfflineExam offlineExam;

    /**
     * 近照
     */
    public String realImageId;

    /**
     * 证件照片
     */
    public String idCardImageId;

    /**
     * 毕业证/学位证/在读证明
     */
    public String degreeImageId;

    /**
     * 工作证照片
     */
    public String workImageId;

    /**
     * 其他证明照片
     */
    public String otherImageId;

    /**
     * 设备id
     */
    public String deviceId;

    /**
     * 特殊证件照片（可放置多个照片）
     */
    public Map<String, String> specImageMap;

    /**
     * 特殊证件照片json字符串
     */
    public String specImageMapJSON;

    /**
     * 转为等待状态的次数
     */
    public Integer waitCount;

    /**
     * 转为审核通过的次数
     */
    public Integer approvedCount;

    /**
     * 转为审核不通过的次数
     */
    public Integer disapprovedCount;

    /**
     * 申请的次数
     */
    public Integer applyCount;

    /**
     * Each Image field sits beside an id field of matching name, e.g. idCardImage and
     * idCardImageId. Setting one never changes the other, so both must be set for them to agree.
     */
    public Image idCardImage;

    public Image degreeImage;

    public Image workImage;

    public Image otherImage;

    public Image realImage;

    public Image getDegreeImage() {
        return degreeImage;
    }

    public void setDegreeImage(Image degreeImage) {
        this.degreeImage = degreeImage;
    }

    public Image getIdCardImage() {
        return idCardImage;
    }

    public void setIdCardImage(Image idCardImage) {
        this.idCardImage = idCardImage;
    }

    public Image getOtherImage() {
        return otherImage;
    }

    public void setOtherImage(Image otherImage) {
        this.otherImage = otherImage;
    }

    public Image getRealImage() {
        return realImage;
    }

    public void setRealImage(Image realImage) {
        this.realImage = realImage;
    }

    public Image getWorkImage() {
        return workImage;
    }

    public void setWorkImage(Image workImage) {
        this.workImage = workImage;
    }

    public String getDegreeImageId() {
        return degreeImageId;
    }

    public void setDegreeImageId(String degreeImageId) {
        this.degreeImageId = degreeImageId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardImageId() {
        return idCardImageId;
    }

    public void setIdCardImageId(String idCardImageId) {
        this.idCardImageId = idCardImageId;
    }

    public String getOtherImageId() {
        return otherImageId;
    }

    public void setOtherImageId(String otherImageId) {
        this.otherImageId = otherImageId;
    }

    public String getRealImageId() {
        return realImageId;
    }

    public void setRealImageId(String realImageId) {
        this.realImageId = realImageId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWorkImageId() {
        return workImageId;
    }

    public void setWorkImageId(String workImageId) {
        this.workImageId = workImageId;
    }

    /**
     * Returns the stored Date itself, not a copy. Date is mutable, so calling setTime on the
     * result changes this record's application time.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * ApplyJoinOfflineExamCommand has no mobile field, so this value is not taken from that
     * command's fields.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Setting the order here does not set offlineEvveVanRecord on that order. When both links are
     * set, the two objects reference each other, forming a cycle that any recursive walk of the
     * graph must account for.
     */
    public OfflineEvveVanOrder getOfflineEvveVanOrder() {
        return offlineEvveVanOrder;
    }

    public void setOfflineEvveVanOrder(OfflineEvveVanOrder offlineEvveVanOrder) {
        this.offlineEvveVanOrder = offlineEvveVanOrder;
    }

    public OfflineExam getOfflineExam() {
        return offlineExam;
    }

    public void setOfflineExam(OfflineExam offlineExam) {
        this.offlineExam = offlineExam;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Any string is accepted; e.g. setStatus("approved") matches STATUS_APPRROVED only because the
     * text is equal, and nothing checks the step from the previous status.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public Double getWorkTime() {
        return workTime;
    }

    public void setWorkTime(Double workTime) {
        this.workTime = workTime;
    }

    /**
     * Returns the live map, not a copy, and setSpecImageMap keeps the caller's map, so edits
     * through either reference show in the other. specImageMapJSON is not rebuilt when the map
     * changes.
     */
    public Map<String, String> getSpecImageMap() {
        return specImageMap;
    }

    public void setSpecImageMap(Map<String, String> specImageMap) {
        this.specImageMap = specImageMap;
    }

    public String getSpecImageMapJSON() {
        return specImageMapJSON;
    }

    public void setSpecImageMapJSON(String specImageMapJSON) {
        this.specImageMapJSON = specImageMapJSON;
    }

    /**
     * unitName and workUnit are separate fields, each set only through its own accessor or
     * directly; neither fills the other.
     */
    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * Counters are boxed Integer and start as null, not 0. Unboxing a null in e.g. waitCount + 1
     * throws NullPointerException, and no method here increments them.
     */
    public Integer getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(Integer waitCount) {
        this.waitCount = waitCount;
    }

    public Integer getApprovedCount() {
        return approvedCount;
    }

    public void setApprovedCount(Integer approvedCount) {
        this.approvedCount = approvedCount;
    }

    public Integer getDisapprovedCount() {
        return disapprovedCount;
    }

    public void setDisapprovedCount(Integer disapprovedCount) {
        this.disapprovedCount = disapprovedCount;
    }

    public Integer getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(Integer applyCount) {
        this.applyCount = applyCount;
    }
}
