/*
 * Holds a conference's application settings: the on-site and live application windows, the join,
 * scene and live counts, the flow rule texts, the offline sign-in flag, and the sign-in and
 * sign-out periods. The sign-in periods exist twice, as signInDateJSON text and as the signInDates
 * list, and nothing keeps the two consistent. No rule links the fields, such as begin before end
 * or the scene and live counts against allowJoinNum.
 */
package com.calvera.conference.model.entity;

import java.util.Date;
import java.util.List;

/**
 * 会议申请信息
 */
public class ConferenceApplyInfo {

    /**
     * 申请开始时间
     */
    public Date applyBeginDate;
    /**
     * 申请结束时间
     */
    public Date applyEndDate;
    /**
     * 最大签到人数
     */
    public Integer allowJoinNum;

    /**
     * 现场人数
     */
    public Integer sceneNum;
    /**
     * 直播人数
     */
    public Integer liveNum;
    /**
     * 直播申请开始时间
     */
    public Date liveApplyBeginDate;
    /**
     * 直播申请结束时间
     */
    public Date liveApplyEndDate;
    /**
     * 会议流程说明
     */
    public List<String> conferenceFlowRules;

    /**
     * 签到日期段
     */
    public String signInDateJSON;

    /**
     * 签到日期段
     */
    public List<List<Date>> signInDates;

    /**
     * 签退日期段
     */
    public List<List<Date>> signOutDates;

    /**
     * 是否线下签到
     */
    public Boolean offlineSignIn;

    /**
     * Boxed Integer that may be null; unboxing it throws NullPointerException.
     */
    public Integer getAllowJoinNum() {
        return allowJoinNum;
    }

    public Date getApplyBeginDate() {
        return applyBeginDate;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }

    public List<String> getConferenceFlowRules() {
        return conferenceFlowRules;
    }

    public Date getLiveApplyBeginDate() {
        return liveApplyBeginDate;
    }

    public Date getLiveApplyEndDate() {
        return liveApplyEndDate;
    }

    public Integer getLiveNum() {
        return liveNum;
    }

    /**
     * Null until set, so a plain if (getOfflineSignIn()) throws when it is unset.
     */
    public Boolean getOfflineSignIn() {
        return offlineSignIn;
    }

    public Integer getSceneNum() {
        return sceneNum;
    }

    public String getSignInDateJSON() {
        return signInDateJSON;
    }

    /**
     * Each inner list is one period per the field comment, but the class fixes no inner size. Code
     * that reads an inner list as a start and end pair must first check that it holds two
     * elements.
     */
    public List<List<Date>> getSignInDates() {
        return signInDates;
    }

    public List<List<Date>> getSignOutDates() {
        return signOutDates;
    }

    public void setAllowJoinNum(Integer allowJoinNum) {
        this.allowJoinNum = allowJoinNum;
    }

    /**
     * Stores the date as given, with no check against applyEndDate.
     */
    public void setApplyBeginDate(Date applyBeginDate) {
        this.applyBeginDate = applyBeginDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public void setConferenceFlowRules(List<String> conferenceFlowRules) {
        this.conferenceFlowRules = conferenceFlowRules;
    }

    public void setLiveApplyBeginDate(Date liveApplyBeginDate) {
        this.liveApplyBeginDate = liveApplyBeginDate;
    }

    public void setLiveApplyEndDate(Date liveApplyEndDate) {
        this.liveApplyEndDate = liveApplyEndDate;
    }

    public void setLiveNum(Integer liveNum) {
        this.liveNum = liveNum;
    }

    public void setOfflineSignIn(Boolean offlineSignIn) {
        this.offlineSignIn = offlineSignIn;
    }

    public void setSceneNum(Integer sceneNum) {
        this.sceneNum = sceneNum;
    }

    /**
     * Sets only the text form; signInDates keeps its old value.
     */
    public void setSignInDateJSON(String signInDateJSON) {
        this.signInDateJSON = signInDateJSON;
    }

    /**
     * Replaces the nested list reference without copying or validating it.
     */
    public void setSignInDates(List<List<Date>> signInDates) {
        this.signInDates = signInDates;
    }

    public void setSignOutDates(List<List<Date>> signOutDates) {
        this.signOutDates = signOutDates;
    }
}
