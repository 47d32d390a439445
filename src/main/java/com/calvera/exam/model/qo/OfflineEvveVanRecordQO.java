/*
 * Holds criteria for finding offline exam apply records, and is the type OfflineEvveVanOrderQO
 * nests to filter orders by their record. Name and mobile each pair a value with a Like switch.
 * Status can be matched as a single value, restricted by inStatus or excluded by notInStatus. The
 * exam is given by ID or by a nested OfflineExamQO. Sort keys cover administrative office name,
 * hospital name and creation date.
 */
package com.calvera.exam.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.List;

/**
 * 线下考试报名记录 QO
 */
public class OfflineEvveVanRecordQO extends BaseQO<String> {

	public static final long serialVersionUID = 1L;

	/**
	 * 用户姓名
	 */
	public String userName;
	/**
	 * 用户姓名 模糊
	 */
	public Boolean userNameLike;
	/**
	 * 手机
	 */
	public String mobile;
	/**
	 * 手机 模糊
	 */
	public Boolean mobileLike;
	/**
	 * 当前状态
	 */
	public String status;
	/**
	 * 排除状态
	 */
	public List<String> notInStatus;
	/**
	 * 包含状态
	 */
	public List<String> inStatus;

	/**
	 * 线下考试ID
	 */
	public String offlineExamId;
	/**
	 * Nested exam criteria kept beside offlineExamId; the class does not reconcile the two.
	 */
	public OfflineExamQO offlineExamQO;

	/**
	 * 用户ID
	 */
	public String userId;

	/**
	 * 查询关联对象
	 */
	public Boolean fetchOfflineExam;

	/**
	 * These two sort keys have no matching filter fields in this class; like orderByCreateDate
	 * they are plain Integers passed through unchanged.
	 */
	public Integer orderByAdministrativeOfficeName;

	public Integer orderByHospitalName;
	/**
	 * 排序，创建时间
	 */
	public Integer orderByCreateDate;
	/**
	 * Held as a String, not a Boolean, so it carries whatever text the caller sets and is null by
	 * default.
	 */
	public String organizationIdIsNull;

	public Boolean getFetchOfflineExam() {
		return fetchOfflineExam;
	}

	public List<String> getInStatus() {
		return inStatus;
	}

	public String getMobile() {
		return mobile;
	}

	public Boolean getMobileLike() {
		return mobileLike;
	}

	public List<String> getNotInStatus() {
		return notInStatus;
	}

	public String getOfflineExamId() {
		return offlineExamId;
	}

	public OfflineExamQO getOfflineExamQO() {
		return offlineExamQO;
	}

	public Integer getOrderByCreateDate() {
		return orderByCreateDate;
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

	public Boolean getUserNameLike() {
		return userNameLike;
	}

	public void setFetchOfflineExam(Boolean fetchOfflineExam) {
		this.fetchOfflineExam = fetchOfflineExam;
	}

	/**
	 * inStatus and notInStatus are independent lists, and each setter stores the caller's list
	 * itself; nothing here stops the same status from appearing in both.
	 */
	public void setInStatus(List<String> inStatus) {
		this.inStatus = inStatus;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMobileLike(Boolean mobileLike) {
		this.mobileLike = mobileLike;
	}

	public void setNotInStatus(List<String> notInStatus) {
		this.notInStatus = notInStatus;
	}

	public void setOfflineExamId(String offlineExamId) {
		this.offlineExamId = offlineExamId;
	}

	public void setOfflineExamQO(OfflineExamQO offlineExamQO) {
		this.offlineExamQO = offlineExamQO;
	}

	public void setOrderByCreateDate(Integer orderByCreateDate) {
		this.orderByCreateDate = orderByCreateDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserNameLike(Boolean userNameLike) {
		this.userNameLike = userNameLike;
	}

	public Integer getOrderByAdministrativeOfficeName() {
		return orderByAdministrativeOfficeName;
	}

	public void setOrderByAdministrativeOfficeName(Integer orderByAdministrativeOfficeName) {
		this.orderByAdministrativeOfficeName = orderByAdministrativeOfficeName;
	}

	public Integer getOrderByHospitalName() {
		return orderByHospitalName;
	}

	public void setOrderByHospitalName(Integer orderByHospitalName) {
		this.orderByHospitalName = orderByHospitalName;
	}

	public String getOrganizationIdIsNull() {
		return organizationIdIsNull;
	}

	public void setOrganizationIdIsNull(String organizationIdIsNull) {
		this.organizationIdIsNull = organizationIdIsNull;
	}

	/**
	 * Static accessor for the serialization constant; it always returns 1L.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
