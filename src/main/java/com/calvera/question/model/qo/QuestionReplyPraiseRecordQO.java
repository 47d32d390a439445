/*
 * Holds filters for querying praise records on question replies: the praising user, the reply
 * author, a nested QuestionQO for conditions on the question, and whether to load the question.
 * Unlike QuestionCollectRecordQO, it declares no sort field of its own.
 */
package com.calvera.question.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 问题回复点赞记录查询
 */
public class QuestionReplyPraiseRecordQO extends BaseQO<String> {

	/**
	 * 用户id
	 */
	public String userId;

    /**
     * 问题回答者用户ID
     */
    public String authorUserId;

    /**
     * questionQO 问题的QO
     */
    public QuestionQO questionQO;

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

    public Boolean getFetchQuestion() {
        return fetchQuestion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    /**
     * Stores the caller's QuestionQO as given, so later edits to that object also change this
     * query.
     */
    public void setQuestionQO(QuestionQO questionQO) {
        this.questionQO = questionQO;
    }

    public void setFetchQuestion(Boolean fetchQuestion) {
        this.fetchQuestion = fetchQuestion;
    }
}
