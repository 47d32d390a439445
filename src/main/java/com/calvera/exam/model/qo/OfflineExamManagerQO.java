/*
 * Holds criteria for finding exam managers by user ID, user mobile number or exam, where the exam
 * may be named by ID or described through a nested OfflineExamQO. fetchOfflineExam asks for the
 * exam to be loaded with each manager. As a Boolean wrapper it starts as null, and unboxing that
 * null into a boolean throws NullPointerException.
 */
package com.calvera.exam.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 线下考试管理者 QO
 */
public class OfflineExamManagerQO extends BaseQO<String> {

	public static final long serialVersionUID = 1L;

	/**
	 * 用户ID
	 */
	public String userId;
	/**
	 * 用户手机号码
	 */
	public String userMobile;
	/**
	 * 线下考试ID
	 */
	public String offlineExamId;
	public OfflineExamQO offlineExamQO;

	/**
	 * 查询关联对象
	 */
	public Boolean fetchOfflineExam;

	public Boolean getFetchOfflineExam() {
		return fetchOfflineExam;
	}

	public String getOfflineExamId() {
		return offlineExamId;
	}

	public OfflineExamQO getOfflineExamQO() {
		return offlineExamQO;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserMobile() {
		return userMobile;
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

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}
}
