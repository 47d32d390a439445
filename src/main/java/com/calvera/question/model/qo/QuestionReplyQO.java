/*
 * Describes a query for question replies: author and content filters, a nested QuestionQO for the
 * parent question, floor equality and inequality, a nested QuestionReplyQO for the reply being
 * answered, a created-before bound, sort order, and fetch flags for related data.
 * queryLastReplyByQuestionId fills the fields needed to list a question's replies newest first
 * while skipping floor 0. remove and fetchPraiseStatus start at false, and the other instance
 * fields start null.
 */
package com.calvera.question.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 问题具体对话QO
 */
public class QuestionReplyQO extends BaseQO<String> {
	
	/**
	 * 回复者用户名
	 */
	public String authorUserName;
	/**
	 * 回复者用户名like
	 */
	public Boolean authorUserNameLike;
	
	/**
	 * Holds the reply author's mobile number as a plain filter value; unlike authorUserName, it
	 * has no like flag.
	 */
	public String authorMobile;
	
	/**
	 * 回复内容
	 */
	public String content;
	
	/**
	 * 回复者用户ID
	 */
	public String authorUserId;
	
	/**
	 * loginUserId 当前登录用户ID
	 */
	public String loginUserId;

	/**
	 * questionQO 问题的QO
	 */
	public QuestionQO questionQO;
	
	/**
	 * 楼层数
	 */
	public Integer floor;

	/**
	 * 楼层数不等于
	 */
	public Integer floorNoEquel;
	
	/**
	 * 回复用户
	 */
	public QuestionReplyQO questionReplyQO;

	/**
	 * 不是对其他回复的回复
	 */
	public String notReplyReply;

	/**
	 * orderByCreateDate 回复时间排序
	 */
	public Integer orderByCreateDate;

	/**
	 * contentLike 回复者回复内容like
	 */
	public String contentLike;

	/**
	 * fetchReply 是否查询  直接回复
	 */
	public Boolean fetchReply;

	/**
	 * fetchReplies 是否查询  所有回复
	 */
	public Boolean fetchReplies;

	/**
	 * fetchQuestion 是否查询  问题
	 */
	public Boolean fetchQuestion;

	/**
	 * fetchQuestionnaire 是否查询  所属问卷
	 */
	public Boolean fetchQuestionnaire;

	/**
	 * 创建时间 小于
	 */
	public Date ltCreateDate;

	/**
	 * 是否查询被删除数据
	 */
	public Boolean remove = false;

	/**
	 * 问题回复时  当前登录用户的点赞状态
	 */
	public Boolean fetchPraiseStatus = false;

	/**
	 * 根据问题查询问题的最后一次回复
	 * @param questionId
	 */
	public void queryLastReplyByQuestionId(String questionId){
		// Replaces any existing questionQO with a new one, so earlier question filters are
		// dropped; the new QuestionQO brings its own defaults, such as remove false.
		setQuestionQO(new QuestionQO());
		// setId comes from BaseQO; for questionId "q1", the call leaves questionQO.id "q1",
		// orderByCreateDate ORDER_DESC and floorNoEquel 0.
		getQuestionQO().setId(questionId);
		// Only these three fields change; any author, content or remove filter set earlier stays
		// in place and still narrows the result.
		setOrderByCreateDate(BaseQO.ORDER_DESC);
		// Excludes replies on floor 0, so under the descending create-date order the first row is
		// the newest reply outside that floor.
		setFloorNoEquel(0);
	}

	public String getLoginUserId() {
		return loginUserId;
	}

	public void setLoginUserId(String loginUserId) {
		this.loginUserId = loginUserId;
	}

	public String getAuthorUserName() {
		return authorUserName;
	}

	public void setAuthorUserName(String authorUserName) {
		this.authorUserName = authorUserName;
	}

	public Boolean getAuthorUserNameLike() {
		return authorUserNameLike;
	}

	public void setAuthorUserNameLike(Boolean authorUserNameLike) {
		this.authorUserNameLike = authorUserNameLike;
	}

	public String getAuthorMobile() {
		return authorMobile;
	}

	public void setAuthorMobile(String authorMobile) {
		this.authorMobile = authorMobile;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAuthorUserId() {
		return authorUserId;
	}

	public void setAuthorUserId(String authorUserId) {
		this.authorUserId = authorUserId;
	}

	public QuestionQO getQuestionQO() {
		return questionQO;
	}

	public void setQuestionQO(QuestionQO questionQO) {
		this.questionQO = questionQO;
	}

	public Integer getFloor() {
		return floor;
	}

	public void setFloor(Integer floor) {
		this.floor = floor;
	}

	public Integer getFloorNoEquel() {
		return floorNoEquel;
	}

	/**
	 * Works alongside floor: floor asks for one exact floor number, while this excludes one;
	 * queryLastReplyByQuestionId sets it to 0.
	 */
	public void setFloorNoEquel(Integer floorNoEquel) {
		this.floorNoEquel = floorNoEquel;
	}

	public QuestionReplyQO getQuestionReplyQO() {
		return questionReplyQO;
	}

	/**
	 * Takes another QuestionReplyQO, so conditions on the replied-to reply use the same fields and
	 * can nest again.
	 */
	public void setQuestionReplyQO(QuestionReplyQO questionReplyQO) {
		this.questionReplyQO = questionReplyQO;
	}

	public Integer getOrderByCreateDate() {
		return orderByCreateDate;
	}

	public void setOrderByCreateDate(Integer orderByCreateDate) {
		this.orderByCreateDate = orderByCreateDate;
	}

	public String getContentLike() {
		return contentLike;
	}

	public void setContentLike(String contentLike) {
		this.contentLike = contentLike;
	}

	public Boolean getFetchQuestion() {
		return fetchQuestion;
	}

	public void setFetchQuestion(Boolean fetchQuestion) {
		this.fetchQuestion = fetchQuestion;
	}

	public Date getLtCreateDate() {
		return ltCreateDate;
	}

	public void setLtCreateDate(Date ltCreateDate) {
		this.ltCreateDate = ltCreateDate;
	}

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

	public String getNotReplyReply() {
		return notReplyReply;
	}

	/**
	 * notReplyReply is a String, not a Boolean like the fetch flags, so its value has to be passed
	 * as text.
	 */
	public void setNotReplyReply(String notReplyReply) {
		this.notReplyReply = notReplyReply;
	}

	public Boolean getFetchReplies() {
		return fetchReplies;
	}

	public void setFetchReplies(Boolean fetchReplies) {
		this.fetchReplies = fetchReplies;
	}

	public Boolean getFetchQuestionnaire() {
		return fetchQuestionnaire;
	}

	public void setFetchQuestionnaire(Boolean fetchQuestionnaire) {
		this.fetchQuestionnaire = fetchQuestionnaire;
	}

	public Boolean getFetchReply() {
		return fetchReply;
	}

	public void setFetchReply(Boolean fetchReply) {
		this.fetchReply = fetchReply;
	}

	public Boolean getFetchPraiseStatus() {
		return fetchPraiseStatus;
	}

	public void setFetchPraiseStatus(Boolean fetchPraiseStatus) {
		this.fetchPraiseStatus = fetchPraiseStatus;
	}
}
