/*
 * Query object for apply records. It filters by the applicant's mobile and user name, each with
 * its own fuzzy-match flag, and by status and user id. It also holds sort directions for apply,
 * create and finish dates, and a nested LearningQO for conditions on the related learning item.
 * Every field is public and also has a getter and setter over the same storage, so both routes
 * read and write one value.
 */
package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 学习申请 QO
 *
 */
public class LearningApplyRecordQO extends BaseQO<String> {

    /**
     * 学习
     */
    public LearningQO learningQO;

    /**
     * 手机号码
     */
    public String mobile;

    /**
     * 用户名称
     */
    public String userName;

    /**
     * 手机，是否模糊查询
     */
    public Boolean mobileLike;

    /**
     * 用户名称,是否模糊查询
     */
    public Boolean userNameLike;

    /**
     * Compared as a plain string; no set of allowed values is fixed in this class.
     */
    public String status;

    /**
     * 用户Id
     */
    public String userId;

    /**
     * 排序
     */
    public Integer orderByApplyDate;
    /**
     * Unlike LearningQO, whose create-date order defaults to BaseQO.ORDER_DESC, no order field
     * here has a default, so each stays null until set.
     */
    public Integer orderByCreateDate;
    public Integer orderByFinishDate;

    /**
     * 是否获取外键对象
     */
    public Boolean fetchLearning;

    /**
     * Returns null, not false, when the flag was never set, so code reading it should handle null
     * as well as true and false.
     */
    public Boolean getFetchLearning() {
        return fetchLearning;
    }

    public void setFetchLearning(Boolean fetchLearning) {
        this.fetchLearning = fetchLearning;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public LearningQO getLearningQO() {
        return learningQO;
    }

    public void setLearningQO(LearningQO learningQO) {
        this.learningQO = learningQO;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Boolean getMobileLike() {
        return mobileLike;
    }

    public void setMobileLike(Boolean mobileLike) {
        this.mobileLike = mobileLike;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getOrderByFinishDate() {
        return orderByFinishDate;
    }

    public void setOrderByFinishDate(Integer orderByFinishDate) {
        this.orderByFinishDate = orderByFinishDate;
    }

    public Integer getOrderByApplyDate() {
        return orderByApplyDate;
    }

    public void setOrderByApplyDate(Integer orderByApplyDate) {
        this.orderByApplyDate = orderByApplyDate;
    }
}
