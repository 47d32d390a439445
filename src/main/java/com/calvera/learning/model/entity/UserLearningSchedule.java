/*
 * One user's progress through one course. It holds the reached resource position, a finished flag,
 * per-user credit and certificate flags, and quiz counters. currentFinishSort and resourceMaxSort
 * use the LearningResource.sort scale, so a value of 3 against a maximum of 5 means the user has
 * not reached the last resource. times, passRate, accuracy and questionNum start at 0, while
 * examTime and answerSort start null.
 */
package com.calvera.learning.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.user.entity.User;

/**
 * 用户课程进度
 */
public class UserLearningSchedule extends StringIdBaseEntity {
    /**
     * 参与用户
     */
    public User user;

    /**
     * 所属课程
     */
    public Learning learning;

    /**
     * 当前完成的资源排序
     */
    public Integer currentFinishSort;

    /**
     * 学习状态，finish-完成，learning-学习中
     */
    public Boolean finish;

    /**
     * Same name and type as LearningStatus.applyPoint but held per user; nothing in this class
     * keeps the two in step.
     */
    public Boolean applyPoint;

    /**
     * A per-user copy of the highest sort; this class does not refresh it when the course's value
     * changes.
     */
    public Integer resourceMaxSort;

    /**
     * A primitive boolean that is false by default, unlike the boxed flags beside it; Learning has
     * a field with the same name.
     */
    public boolean canApplyCertificate;
    //答题次数
    public Integer times = 0;
    //是否通过
    public Integer passRate = 0;
    //正确率
    public Integer accuracy = 0;
    //答错题数
    public Integer examTime;
    //未答题数
    public Integer questionNum = 0;
    //当前答题到第几个
    public Integer answerSort;

    /**
     * Accuracy is an Integer, so any fractional rate must be rounded or scaled before it is
     * stored.
     */
    public Integer getAccuracy() {
        return accuracy;
    }

    /**
     * answerSort starts null, unlike the zero-initialised counters, so unboxing it before it is
     * first set throws NullPointerException.
     */
    public Integer getAnswerSort() {
        return answerSort;
    }

    public Boolean getApplyPoint() {
        return applyPoint;
    }

    public boolean getCanApplyCertificate() {
        return canApplyCertificate;
    }

    public Integer getCurrentFinishSort() {
        return currentFinishSort;
    }

    /**
     * examTime also starts null; its comment describes it as the count of wrong answers.
     */
    public Integer getExamTime() {
        return examTime;
    }

    public Boolean getFinish() {
        return finish;
    }

    public Learning getLearning() {
        return learning;
    }

    /**
     * passRate starts at 0; its comment calls it whether the user passed, held as an Integer
     * rather than a Boolean.
     */
    public Integer getPassRate() {
        return passRate;
    }

    public Integer getQuestionNum() {
        return questionNum;
    }

    public Integer getResourceMaxSort() {
        return resourceMaxSort;
    }

    public Integer getTimes() {
        return times;
    }

    public User getUser() {
        return user;
    }

    public void setAccuracy(Integer accuracy) {
        this.accuracy = accuracy;
    }

    public void setAnswerSort(Integer answerSort) {
        this.answerSort = answerSort;
    }

    public void setApplyPoint(Boolean applyPoint) {
        this.applyPoint = applyPoint;
    }

    public void setCanApplyCertificate(boolean canApplyCertificate) {
        this.canApplyCertificate = canApplyCertificate;
    }

    public void setCurrentFinishSort(Integer currentFinishSort) {
        this.currentFinishSort = currentFinishSort;
    }

    public void setExamTime(Integer examTime) {
        this.examTime = examTime;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public void setLearning(Learning learning) {
        this.learning = learning;
    }

    public void setPassRate(Integer passRate) {
        this.passRate = passRate;
    }

    public void setQuestionNum(Integer questionNum) {
        this.questionNum = questionNum;
    }

    public void setResourceMaxSort(Integer resourceMaxSort) {
        this.resourceMaxSort = resourceMaxSort;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
