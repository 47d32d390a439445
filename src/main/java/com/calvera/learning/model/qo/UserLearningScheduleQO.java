/*
 * Query object for user-to-learning-plan links. It filters by finish state, by learning id or
 * nested LearningQO, and by user id or nested UserQO. It also holds a current finish order and
 * flags for loading the user and learning objects. No field has an initial value, so every filter
 * and flag starts null.
 */
package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.qo.UserQO;

/**
 * 用户学习计划关联信息查询 QO
 *
 */
public class UserLearningScheduleQO extends BaseQO<String> {

    /**
     * 是否完成
     */
    public Boolean finish;

    /**
     * 学习Id
     */
    public String learningId;

    /**
     * 学习查询
     */
    public LearningQO learningQO;

    /**
     * 用户Id
     */
    public String userId;

    /**
     * 用户查询对象
     */
    public UserQO userQO;
    /**
     * 是否查询用户对象
     */
    public Boolean fetchUser;

    /**
     * 是否获取外键对象
     */
    public Boolean fetchLearning;
    /**
     * 当前完成的次序
     */
    public Integer currentFinishSort;

    /**
     * An Integer, so null stays distinct from order zero.
     */
    public Integer getCurrentFinishSort() {
        return currentFinishSort;
    }

    public void setCurrentFinishSort(Integer currentFinishSort) {
        this.currentFinishSort = currentFinishSort;
    }

    /**
     * Null until set, like fetchLearning; neither fetch flag defaults to false.
     */
    public Boolean getFetchUser() {
        return fetchUser;
    }

    public void setFetchUser(Boolean fetchUser) {
        this.fetchUser = fetchUser;
    }

    public UserQO getUserQO() {
        return userQO;
    }

    public void setUserQO(UserQO userQO) {
        this.userQO = userQO;
    }

    public Boolean getFetchLearning() {
        return fetchLearning;
    }

    public void setFetchLearning(Boolean fetchLearning) {
        this.fetchLearning = fetchLearning;
    }

    public String getLearningId() {
        return learningId;
    }

    public void setLearningId(String learningId) {
        this.learningId = learningId;
    }

    /**
     * A new LearningQO brought in here carries its own create-date descending default.
     */
    public LearningQO getLearningQO() {
        return learningQO;
    }

    public void setLearningQO(LearningQO learningQO) {
        this.learningQO = learningQO;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getFinish() {
        return finish;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

}
