/*
 * Records one user's credit application for a conference, with its review outcome, as an entity
 * that extends StringIdBaseEntity. status is meant to hold one of the three constants, but
 * setStatus accepts any string, so comparisons should use equals against those constants. The
 * image data is kept twice, as specImageMap and as specImageMapJSON, and nothing here keeps the
 * two in step. createDate and approveDate are set independently, and nothing orders them.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.Map;

/**
 * 带有学分的会议申请记录实体
 *
 */
public class ConferenceApplyCreditRecord extends StringIdBaseEntity {

    /**
     * Java serialization compares this value when the class is serializable through its parent;
     * changing it makes forms written with the old value fail to load.
     */
    public static final long serialVersionUID = 1L;
    /**
     * 待审核
     */
    public static final String STATUS_WAIT = "wait";
    /**
     * 审核通过
     */
    public static final String STATUS_APPRROVED = "approved";
    /**
     * 审核不通过
     */
    public static final String STATUS_DISAPPROVED = "disapproved";

    /**
     * 相关会议
     */
    public Conference conference;

    /**
     * 管理科室名称
     */
    public String administrativeOfficeName;

    /**
     * 申请学员用户ID
     */
    public String userId;

    /**
     * 申请学员的姓名
     */
    public String userName;

    /**
     * 申请学员的工作单位
     */
    public String workUnit;

    /**
     * 申请学员的手机号
     */
    public String mobile;

    /**
     * 申请时间
     */
    public Date createDate;

    /**
     * 操作人ID
     */
    public String operatorId;

    /**
     * 审核时间
     */
    public Date approveDate;

    /**
     * 申请状态
     */
    public String status;

    /**
     * 备注说明
     */
    public String remark;

    /**
     * 出现诺得的次数
     */
    public Integer promiseCount;
    /**
     * 专业图片信息
     */
    public Map<String, String> specImageMap;

    /**
     * 专业图片信息JSON
     */
    public String specImageMapJSON;

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public Date getApproveDate() {
        return approveDate;
    }

    /**
     * Returns the whole Conference object this record points to, not an id, and may be null.
     */
    public Conference getConference() {
        return conference;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOperatorId() {
        return operatorId;
    }

    /**
     * Unlike the int promiseCount in the DTOs, this is a boxed Integer that can be null, so
     * copying it into an int field throws NullPointerException when it is null.
     */
    public Integer getPromiseCount() {
        return promiseCount;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Reads only the map form. It is not rebuilt from specImageMapJSON, so it can be null while
     * the JSON is set.
     */
    public Map<String, String> getSpecImageMap() {
        return specImageMap;
    }

    public String getSpecImageMapJSON() {
        return specImageMapJSON;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    /**
     * No check that the review time is after createDate, or that status has left the wait value.
     */
    public void setApproveDate(Date approveDate) {
        this.approveDate = approveDate;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setPromiseCount(Integer promiseCount) {
        this.promiseCount = promiseCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpecImageMap(Map<String, String> specImageMap) {
        this.specImageMap = specImageMap;
    }

    /**
     * Stores the JSON text as given. It neither parses it nor updates specImageMap.
     */
    public void setSpecImageMapJSON(String specImageMapJSON) {
        this.specImageMapJSON = specImageMapJSON;
    }

    /**
     * Accepts any string, including values outside the three status constants.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }
}
