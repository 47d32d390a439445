/*
 * Holds filters for querying question reply records: user id and name with a like flag, a nested
 * QuestionQO, a sort by last reply date, the question author's name and id, and whether to load
 * the question. queryByQuestionAndReplyUser sets the pair needed to look up one user's record for
 * one question.
 */
package com.calvera.question.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 问题回复记录查询
 */
public class QuestionReplyRecordQO extends BaseQO<String> {

	/**
	 * 用户id
	 */
	public String userId;

    /**
     * 用户名
     */
    public String userName;

    /**
     * 用户名like
     */
    public Boolean usernameLike;

	/**
	 * 问题
	 */
	public QuestionQO questionQO;

	/**
	 * orderByLastReplyDate   最后回复问题的时间排序
	 */
	public Integer orderByLastReplyDate;

	/**
	 * 是否查询  问题
	 */
	public Boolean fetchQuestion;

	/**
	 * 问题提问者用户名 like
	 */
	public Boolean authorUserNameLike;

	/**
	 * questionAuthorUserName 问题提问者用户名
	 */
	public String questionAuthorUserName;

	/**
	 * questionAuthorUserId 问题提问者用户ID
	 */
	public String questionAuthorUserId;

	/**
	 * Sets userId and replaces questionQO with a new QuestionQO that carries only questionId; for
	 * example, ("q1", "u1") gives userId "u1" and questionQO.id "q1". Every other field keeps its
	 * earlier value, so a reused instance still applies old name or sort filters.
	 */
	public void queryByQuestionAndReplyUser(String questionId,String userId) {
		this.setUserId(userId);
		this.setQuestionQO(new QuestionQO());
		this.getQuestionQO().setId(questionId);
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

	/**
	 * Here the flag is named usernameLike, with a lowercase n, while the author flag is
	 * authorUserNameLike, and the getters follow those names.
	 */
	public Boolean getUsernameLike() {
		return usernameLike;
	}

	public void setUsernameLike(Boolean usernameLike) {
		this.usernameLike = usernameLike;
	}

	public QuestionQO getQuestionQO() {
		return questionQO;
	}

	public void setQuestionQO(QuestionQO questionQO) {
		this.questionQO = questionQO;
	}

	public Integer getOrderByLastReplyDate() {
		return orderByLastReplyDate;
	}

	public void setOrderByLastReplyDate(Integer orderByLastReplyDate) {
		this.orderByLastReplyDate = orderByLastReplyDate;
	}

	public Boolean getFetchQuestion() {
		return fetchQuestion;
	}

	public void setFetchQuestion(Boolean fetchQuestion) {
		this.fetchQuestion = fetchQuestion;
	}

	public Boolean getAuthorUserNameLike() {
		return authorUserNameLike;
	}

	public void setAuthorUserNameLike(Boolean authorUserNameLike) {
		this.authorUserNameLike = authorUserNameLike;
	}

	public String getQuestionAuthorUserName() {
		return questionAuthorUserName;
	}

	public void setQuestionAuthorUserName(String questionAuthorUserName) {
		this.questionAuthorUserName = questionAuthorUserName;
	}

	public String getQuestionAuthorUserId() {
		return questionAuthorUserId;
	}

	public void setQuestionAuthorUserId(String questionAuthorUserId) {
		this.questionAuthorUserId = questionAuthorUserId;
	}
}
