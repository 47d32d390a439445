/*
 * Holds criteria for finding exam join records by user, exam and status, with a status sort key
 * and an organizationIdIsNull value held as text. The exam can be named by ID or described by a
 * nested OfflineExamQO. fetchOfflineExam asks for the exam to be loaded with each record.
 */
package com.calvera.exam.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 线下考试参加记录 QO
 */
public class OfflineExamJoinRecordQO extends BaseQO<String> {

	public static final long serialVersionUID = 1L;

	/**
	 * 用户ID
	 */
	public String userId;
	/**
	 * 线下考试ID
	 */
	public String offlineExamId;
	/**
	 * 状态
	 */
	public String status;

	public Integer orderByStatus;
	public String organizationIdIsNull;

	public OfflineExamQO offlineExamQO;

	/**
	 * Starts as false rather than null, unlike every other Boolean field here, so
	 * getFetchOfflineExam returns false until it is set; passing null to the setter undoes that
	 * default.
	 */
	public Boolean fetchOfflineExam = false;

	public Boolean getFetchOfflineExam() {
		return fetchOfflineExam;
	}

	public String getOfflineExamId() {
		return offlineExamId;
	}

	public OfflineExamQO getOfflineExamQO() {
		return offlineExamQO;
	}

	public Integer getOrderByStatus() {
		return orderByStatus;
	}

	public String getOrganizationIdIsNull() {
		return organizationIdIsNull;
	}

	public String getStatus() {
		return status;
	}

	public String getUserId() {
		return userId;
	}

	public void setFetchOfflineExam(Boolean fetchOfflineExam) {
		this.fetchOfflineExam = fetchOfflineExam;
	}

	public void setOfflineExamId(String offlineExamId) {
		this.offlineExamId = offlineExamId;
	}

	public void setOfflineExamQO(OfflineExamQO offlineExamQO) {
		this.offlineExamQO = offlineExamQO;
	}

	public void setOrderByStatus(Integer orderByStatus) {
		this.orderByStatus = orderByStatus;
	}

	public void setOrganizationIdIsNull(String organizationIdIsNull) {
		this.organizationIdIsNull = organizationIdIsNull;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
