/*
 * Carries filter and fetch options for querying question-collection records: the collecting user,
 * the question author, a nested QuestionQO for conditions on the question itself, a create-date
 * sort order, and whether to load the question. orderByCreateDate starts at BaseQO.ORDER_DESC, so
 * it asks for newest first unless a caller replaces it.
 */
package com.calvera.question.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 问题收藏记录查询
 * 默认按创建时间倒序
 */
public class QuestionCollectRecordQO extends BaseQO<String> {

	/**
	 * 用户id
	 */
	public String userId;

    /**
     * 问题提问者用户ID
     */
    public String authorUserId;

    /**
     * questionQO 问题的QO
     */
    public QuestionQO questionQO;

    /**
     * 创建时间排序 默认倒序
     */
    public Integer orderByCreateDate = ORDER_DESC;

    /**
     * 是否查询问题
     */
    public Boolean fetchQuestion;

    public String getUserId() {
        return userId;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public QuestionQO getQuestionQO() {
        return questionQO;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public Boolean getFetchQuestion() {
        return fetchQuestion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    public void setQuestionQO(QuestionQO questionQO) {
        this.questionQO = questionQO;
    }

    /**
     * Passing null here drops the ORDER_DESC default that the field initializer sets.
     */
    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public void setFetchQuestion(Boolean fetchQuestion) {
        this.fetchQuestion = fetchQuestion;
    }
}
