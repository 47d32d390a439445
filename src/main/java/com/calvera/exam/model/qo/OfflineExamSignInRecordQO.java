/*
 * Holds criteria for finding sign-in records by user ID, by user name with a userNameLike switch,
 * and by exam, which is named by ID or through a nested OfflineExamQO. fetchOfflineExame asks for
 * the exam to be loaded with each record.
 */
package com.calvera.exam.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 线下考试签到记录 QO
 */
public class OfflineExamSignInRecordQO extends BaseQO<String> {

	public static final long serialVersionUID = 1L;

	/**
	 * 用户ID
	 */
	public String userId;
	/**
	 * 用户姓名
	 */
	public String userName;
	/**
	 * 用户姓名 模糊
	 */
	public Boolean userNameLike;
	/**
	 * 线下考试ID
	 */
	public String offlineExamId;
	public OfflineExamQO offlineExamQO;

	/**
	 * 查询线下考试
	 */
	public Boolean fetchOfflineExame;

	/**
	 * The accessor pair keeps the trailing e of fetchOfflineExame, so it does not share a property
	 * name with the fetchOfflineExam flag on the other offline QOs; code handling them together
	 * has to use each name as spelled.
	 */
	public Boolean getFetchOfflineExame() {
		return fetchOfflineExame;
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

	public String getUserName() {
		return userName;
	}

	public Boolean getUserNameLike() {
		return userNameLike;
	}

	public void setFetchOfflineExame(Boolean fetchOfflineExame) {
		this.fetchOfflineExame = fetchOfflineExame;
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

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserNameLike(Boolean userNameLike) {
		this.userNameLike = userNameLike;
	}
}
