/*
 * Holds an offline exam's registration window, seat limit and sign-in settings. It is embedded in
 * OfflineExam as applyInfo and is a plain holder with no base type or logic.
 */
package com.calvera.exam.model.entity;

import java.util.Date;
import java.util.List;

/**
 * 申请信息
 *
 */
public class OfflineEvveVanInfo {

    /**
     * 报名开始时间
     */
    public Date applyBeginDate;

    /**
     * 报名结束时间
     */
    public Date applyEndDate;

    /**
     * 签到时间json
     */
    public String signInDateJSON;

    /**
     * 允许报名人数
     */
    public Integer allowJoinNum;

    /**
     * 签到时间段
     * 第一层为所有选择的时间段集合；
     * 每项集合为某个时间区间，第一项为时间段开始时间，第二项为时间段结束时间；
     */
    public List<List<Date>> signInDates;

    /**
     * 开启线下签到
     */
    public Boolean offlineSignIn;

    public Date getApplyBeginDate() {
        return applyBeginDate;
    }

    public void setApplyBeginDate(Date applyBeginDate) {
        this.applyBeginDate = applyBeginDate;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    /**
     * The JSON text and the signInDates list are separate fields, and setting one leaves the other
     * untouched, so nothing here keeps the two in step.
     */
    public String getSignInDateJSON() {
        return signInDateJSON;
    }

    public void setSignInDateJSON(String signInDateJSON) {
        this.signInDateJSON = signInDateJSON;
    }

    public List<List<Date>> getSignInDates() {
        return signInDates;
    }

    /**
     * Stores the caller's list itself, so later edits to that list, or to any inner list of start
     * and end dates, show here.
     */
    public void setSignInDates(List<List<Date>> signInDates) {
        this.signInDates = signInDates;
    }

    public Integer getAllowJoinNum() {
        return allowJoinNum;
    }

    public void setAllowJoinNum(Integer allowJoinNum) {
        this.allowJoinNum = allowJoinNum;
    }

    /**
     * Boxed Boolean with three states: null, true and false; unboxing a null into boolean throws
     * NullPointerException.
     */
    public Boolean getOfflineSignIn() {
        return offlineSignIn;
    }

    public void setOfflineSignIn(Boolean offlineSignIn) {
        this.offlineSignIn = offlineSignIn;
    }
}
