/*
 * Query object for learning items. It filters on source, type, title (with a fuzzy flag),
 * visibility, on/off-shelf state, an end-date upper bound, finish state, score type and sale
 * method, and holds sort directions and a nested DoctorMajorTypeQO for the targeted majors. A new
 * instance already sorts by create date descending and does not ask for learning status, because
 * those two fields carry initial values; every other field starts null. Fields are public and
 * mirrored by getters and setters, so both routes read and write the same value.
 */
package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.base.qo.DoctorMajorTypeQO;
import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 学习项目 QO
 *
 */
public class LearningQO extends BaseQO<String> {

    /**
     * Four string constants; nothing in this class reads them, and learningType accepts any
     * string.
     */
    public final static String ONE_TYPE = "one";
    public final static String TWO_TYPE = "two";
    public final static String TWOCOUNTY_TYPE = "twoCounty";
    public final static String TWOSELFMANAGE_TYPE = "twoSelfManage";

    /**
     * 查询的学习的来源
     */
    public String learningFrom;

    /**
     * 学习类型
     */
    public String learningType;

    /**
     * 学习标题
     */
    public String title;

    /**
     * 学习标题 ，是否模糊查询
     */
    public Boolean titleLike;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 上架/下架状态
     */
    public Boolean remove;

    /**
     * 结束日期小于
     */
    public Date ltEndDate;

    /**
     * 是否已结束
     */
    public Boolean finish;

    /**
     * 学分类型
     */
    public String scoreType;

    /**
     * 销售方式
     */
    public String saleMethod;

    /**
     * 按结束日期排序
     */
    public Integer orderByEndDate;
    /**
     * The only order field with a default. Keeping BaseQO.ORDER_DESC means a caller who sets, say,
     * orderByScore still has the create-date order on the same object unless they set this one to
     * null.
     */
    public Integer orderByCreateDate = BaseQO.ORDER_DESC;
    /**
     * 按学分排序
     */
    public Integer orderByScore;
    /**
     * No javadoc and no default; it stays null until set, like every order field except create
     * date.
     */
    public Integer orderByTuitionFee;
    /**
     * 按开始日期排序
     */
    public Integer orderByBeginDate;
    /**
     * 是否查询学习状态
     */
    public Boolean fetchLearningStatus = false;
    /**
     * 学习所针对的专业范围
     */
    public DoctorMajorTypeQO doctorMajorTypeQO;

    /**
     * Starts as false rather than null, so it reads false for an untouched query; passing null to
     * the setter brings back the three-state case.
     */
    public Boolean getFetchLearningStatus() {
        return fetchLearningStatus;
    }

    public void setFetchLearningStatus(Boolean fetchLearningStatus) {
        this.fetchLearningStatus = fetchLearningStatus;
    }

    public DoctorMajorTypeQO getDoctorMajorTypeQO() {
        return doctorMajorTypeQO;
    }

    public void setDoctorMajorTypeQO(DoctorMajorTypeQO doctorMajorTypeQO) {
        this.doctorMajorTypeQO = doctorMajorTypeQO;
    }

    public String getLearningFrom() {
        return learningFrom;
    }

    public void setLearningFrom(String learningFrom) {
        this.learningFrom = learningFrom;
    }

    public Integer getOrderByScore() {
        return orderByScore;
    }

    public void setOrderByScore(Integer orderByScore) {
        this.orderByScore = orderByScore;
    }

    public Integer getOrderByTuitionFee() {
        return orderByTuitionFee;
    }

    public void setOrderByTuitionFee(Integer orderByTuitionFee) {
        this.orderByTuitionFee = orderByTuitionFee;
    }

    public String getLearningType() {
        return learningType;
    }

    public void setLearningType(String learningType) {
        this.learningType = learningType;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this query's
     * bound too.
     */
    public Date getLtEndDate() {
        return ltEndDate;
    }

    public void setLtEndDate(Date ltEndDate) {
        this.ltEndDate = ltEndDate;
    }

    public Boolean getFinish() {
        return finish;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public String getSaleMethod() {
        return saleMethod;
    }

    public void setSaleMethod(String saleMethod) {
        this.saleMethod = saleMethod;
    }

    public Integer getOrderByEndDate() {
        return orderByEndDate;
    }

    public void setOrderByEndDate(Integer orderByEndDate) {
        this.orderByEndDate = orderByEndDate;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public Integer getOrderByBeginDate() {
        return orderByBeginDate;
    }

    public void setOrderByBeginDate(Integer orderByBeginDate) {
        this.orderByBeginDate = orderByBeginDate;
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

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    /**
     * A Boolean, so null, true and false are three distinct values here, not two.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

}
