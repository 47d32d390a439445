/*
 * Holds one conference registration record as a mutable data object, and its public fields and
 * plain getters and setters reach the same storage. It carries a review status, the applicant both
 * as a linked MedicalWorker and as separate text fields, per-status count fields, stay dates,
 * uploaded image references and the linked order. Several values appear in two forms, such as the
 * image map and its JSON text, or the stay string and its two dates. No member converts between
 * those forms, so each changes only when its own field or setter is written.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;

import java.util.Date;
import java.util.Map;

/**
 * 会议报名记录
 *
 */
public class ConferenceApplyRecord extends OperatingAgencyDataEntity {


    /**
     * Serialization version, so changing it breaks reading data written under the old value.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Review status codes. Because status is a free String, nothing here rejects other text or
     * enforces any order between these states.
     */
    public static final String STATUS_WAIT = "wait";
    public static final String STATUS_APPRROVED = "approved";
    public static final String STATUS_DISAPPROVED = "disapproved";
    public static final String STATUS_CANCEL = "cancel";
    /**
     * Same text as ConferenceApplyOrder's TYPE_SCENE and TYPE_LIVE, so a record and an order using
     * these codes compare equal.
     */
    public static final String TYPE_SCENE = "scene";
    public static final String TYPE_LIVE = "live";
    /**
     * 审核状态
     */
    public String status;

    /**
     * 会议,只能普通报名
     */
    public Conference conference;

    /**
     * 报名人基本信息
     */
    public MedicalWorker medicalWorker;

    /**
     * Stored apart from medicalWorker: setting the worker does not fill userName or userId, nor
     * the other way round.
     */
    public String userName;

    public String userId;

    /**
     * 联系方式
     */
    public String mobile;

    /**
     * 单位名称
     */
    public String hospitalName;


    /**
     * 行政科室名称
     */
    public String administrativeOfficeName;

    /**
     * 专业方向名称
     */
    public String majorTypeName;

    /**
     * 参加会议类型
     */
    public String joinType;

    /**
     * 下载量
     */
    public Integer promiseCount;

    /**
     * 码已生成数量
     */
    public Integer approvedCount;

    /**
     * 未生成数量
     */
    public Integer waitCount;

    /**
     * 作废数量
     */
    public Integer disapprovedCount;

    /**
     * 申请数量
     */
    public Integer applyCount;

    /**
     * Back-reference to the order. Its setter does not set the order's applyRecord, so the two
     * sides are linked only when each is set.
     */
    public ConferenceApplyOrder conferenceApplyOrder;

    /**
     * 停留情况（字符串拼接的日期）
     */
    public String staySituation;

    /**
     * 停留情况--入住日期
     */
    public String arrivalDate;

    /**
     * 停留情况--退房日期
     */
    public String checkOutDate;

    /**
     * java.util.Date is mutable and getCreateDate returns this same instance, so changing the
     * returned object changes the record.
     */
    public Date createDate;

    public String userType;

    /**
     * 报名需要上传的图片
     */
    public String specImageMapJSON;
    /**
     * 报名需要上传的图片
     */
    public Map<String, String> specImageMap;
    /**
     * 申请备注
     */
    public String remark;

    /**
     * 创建申请记录的设备
     */
    public String deviceId;

    /**
     * 操作者标识
     */
    public String operatorId;

    public MedicalWorker getMedicalWorker() {
        return medicalWorker;
    }

    public void setMedicalWorker(MedicalWorker medicalWorker) {
        this.medicalWorker = medicalWorker;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    public String getMajorTypeName() {
        return majorTypeName;
    }

    public void setMajorTypeName(String majorTypeName) {
        this.majorTypeName = majorTypeName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's put or remove changes this record,
     * and specImageMapJSON is not rewritten.
     */
    public Map<String, String> getSpecImageMap() {
        return specImageMap;
    }

    public void setSpecImageMap(Map<String, String> specImageMap) {
        this.specImageMap = specImageMap;
    }

    public Conference getConference() {
        return conference;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    /**
     * The counts are Integer and start null. Nothing here sums them or keeps applyCount in step
     * with the others, and adding to a null count through unboxing throws NullPointerException.
     */
    public Integer getPromiseCount() {
        return promiseCount;
    }

    public void setPromiseCount(Integer promiseCount) {
        this.promiseCount = promiseCount;
    }

    public Integer getApprovedCount() {
        return approvedCount;
    }

    public void setApprovedCount(Integer approvedCount) {
        this.approvedCount = approvedCount;
    }

    public Integer getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(Integer waitCount) {
        this.waitCount = waitCount;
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

    /**
     * Returns the stored text as set; it is not built here from arrivalDate and checkOutDate.
     */
    public String getStaySituation() {
        return staySituation;
    }

    public void setStaySituation(String staySituation) {
        this.staySituation = staySituation;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public ConferenceApplyOrder getConferenceApplyOrder() {
        return conferenceApplyOrder;
    }

    public void setConferenceApplyOrder(ConferenceApplyOrder conferenceApplyOrder) {
        this.conferenceApplyOrder = conferenceApplyOrder;
    }

    /**
     * Raw JSON text of the image map: the getter does no parsing and the setter leaves
     * specImageMap unchanged.
     */
    public String getSpecImageMapJSON() {
        return specImageMapJSON;
    }

    public void setSpecImageMapJSON(String specImageMapJSON) {
        this.specImageMapJSON = specImageMapJSON;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
