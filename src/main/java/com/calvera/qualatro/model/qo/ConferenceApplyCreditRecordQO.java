/*
 * Describes the filter for a credit record query. Every field is public and also has an accessor,
 * so both routes read and write the same state, with no checks. QualaTroListFragment fills only
 * userId, year, type and a nested ConferenceQO before it posts the query to
 * "/credit/classifyCreditDetail". Every other field stays null in that request. Boxed Boolean,
 * Integer and Date fields let null mark a criterion as unset.
 */
package com.calvera.qualatro.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;
import java.util.List;

public class ConferenceApplyCreditRecordQO extends BaseQO<String>{

    public static final long serialVersionUID = 1L;
 
    public String conferenceId;

    public String userId;
    /**
     * 会议或会议论文申请状态
     */
    public String status;
    /**
     * 关联会议查询内容
     */
    public ConferenceQO conferenceQO;
    /**
     * 聚合类型
     */
    public String type;
    /**
     * 聚合日期
     */
    public String year;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 支付状态
     */
    public String payStatus;

    /**
     * 会议类型
     */
    public String attendanceType;
    /**
     * 工作单位
     */
    public String workUnit;

    /**
     * 创建时间
     */
    public Date leCreateDate;
    /**
     * 创建时间
     */
    public Date geCreateDate;
    /**
     * 企事业单位状态
     */
    public List<String> inStatus;

    /**
     * 是否查询关联的对象
     */
    public Boolean fetchConference;

    /**
     * Boxed flags, so null, true and false are three distinct states. Nothing in this class links
     * them to userName or mobile.
     */
    public Boolean userNameLike;
    public Boolean mobileLike;
    /**
     * 按创建时间排序
     */
    public Integer orderByCreateDate;
    /**
     * 按审批时间排序
     */
    public Integer orderByApproveDate;
    /**
     * 行政审核人姓名排序
     */
    public Integer orderByAdministrativeOfficeName;
    /**
     * 工作单位排序
     */
    public Integer orderByWorkUnit;

    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }

    public Boolean getMobileLike() {
        return mobileLike;
    }

    public void setMobileLike(Boolean mobileLike) {
        this.mobileLike = mobileLike;
    }

    public Boolean getFetchConference() {
        return fetchConference;
    }

    public void setFetchConference(Boolean fetchConference) {
        this.fetchConference = fetchConference;
    }

    public List<String> getInStatus() {
        return inStatus;
    }

    public void setInStatus(List<String> inStatus) {
        this.inStatus = inStatus;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        this.attendanceType = attendanceType;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public Date getLeCreateDate() {
        return leCreateDate;
    }

    public void setLeCreateDate(Date leCreateDate) {
        this.leCreateDate = leCreateDate;
    }

    public Date getGeCreateDate() {
        return geCreateDate;
    }

    public void setGeCreateDate(Date geCreateDate) {
        this.geCreateDate = geCreateDate;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public ConferenceQO getConferenceQO() {
        return conferenceQO;
    }

    public void setConferenceQO(ConferenceQO conferenceQO) {
        this.conferenceQO = conferenceQO;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public Integer getOrderByApproveDate() {
        return orderByApproveDate;
    }

    public void setOrderByApproveDate(Integer orderByApproveDate) {
        this.orderByApproveDate = orderByApproveDate;
    }

    public Integer getOrderByAdministrativeOfficeName() {
        return orderByAdministrativeOfficeName;
    }

    public void setOrderByAdministrativeOfficeName(Integer orderByAdministrativeOfficeName) {
        this.orderByAdministrativeOfficeName = orderByAdministrativeOfficeName;
    }

    public Integer getOrderByWorkUnit() {
        return orderByWorkUnit;
    }

    public void setOrderByWorkUnit(Integer orderByWorkUnit) {
        this.orderByWorkUnit = orderByWorkUnit;
    }
}
