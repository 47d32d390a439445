/*
 * Query object for learning resources. It holds a login user id, a nested LearningQO for the
 * owning learning plan, a title with a fuzzy flag, a sort value, a removed flag, and switches for
 * which related data to load. A new instance orders by sort ascending, loads finish status but not
 * media or questions, and leaves the learning fetch flag null. The public fields and the getters
 * and setters share storage.
 */
package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 学习资源 QO
 *
 */
public class LearningResourceQO extends BaseQO<String> {
    /**
     * 用户Id
     */
    public String loginUserId;

    /**
     * 学习计划
     */
    public LearningQO learningQO;
    /**
     * 按 sort 升序排序
     */
    public Integer orderBySort = BaseQO.ORDER_ASC;
    /**
     * These two order fields have no default, unlike orderBySort, so only sort order is set on a
     * fresh query.
     */
    public Integer orderByCreateDate;
    public Integer orderByPlayTimeSeconds;

    /**
     * 标题
     */
    public String title;

    /**
     * 标题 ，是否模糊查询
     */
    public Boolean titleLike;

    /**
     * 排序
     */
    public Integer sort;

    /**
     * 是否下架
     */
    public Boolean remove;

    /**
     * 是否查询资源Media
     */
    public Boolean fetchMedia = false;
    /**
     * 是否查询资源学习完成信息
     */
    public Boolean fetchFinishStatu = true;
    /**
     * 是否查询资源的题库信息
     */
    public Boolean fetchQuestion = false;

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public Boolean getFetchQuestion() {
        return fetchQuestion;
    }

    public void setFetchQuestion(Boolean fetchQuestion) {
        this.fetchQuestion = fetchQuestion;
    }

    /**
     * Defaults to true, the one fetch flag here that is on from the start; set it to false to skip
     * it.
     */
    public Boolean getFetchFinishStatu() {
        return fetchFinishStatu;
    }

    public void setFetchFinishStatu(Boolean fetchFinishStatu) {
        this.fetchFinishStatu = fetchFinishStatu;
    }

    /**
     * 是否查询资源对应的学习计划
     */
    public Boolean fetchLearning;


    public Integer getOrderByPlayTimeSeconds() {
        return orderByPlayTimeSeconds;
    }

    public void setOrderByPlayTimeSeconds(Integer orderByPlayTimeSeconds) {
        this.orderByPlayTimeSeconds = orderByPlayTimeSeconds;
    }

    /**
     * Starts false, as does fetchQuestion.
     */
    public Boolean getFetchMedia() {
        return fetchMedia;
    }

    public void setFetchMedia(Boolean fetchMedia) {
        this.fetchMedia = fetchMedia;
    }

    /**
     * fetchLearning has no initializer, so this returns null, not false, until it is set.
     */
    public Boolean getFetchLearning() {
        return fetchLearning;
    }

    public void setFetchLearning(Boolean fetchLearning) {
        this.fetchLearning = fetchLearning;
    }

    public LearningQO getLearningQO() {
        return learningQO;
    }

    public void setLearningQO(LearningQO learningQO) {
        this.learningQO = learningQO;
    }

    /**
     * Returns BaseQO.ORDER_ASC on an untouched query.
     */
    public Integer getOrderBySort() {
        return orderBySort;
    }

    public void setOrderBySort(Integer orderBySort) {
        this.orderBySort = orderBySort;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

}
