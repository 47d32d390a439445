/*
 * Carries the result of a sign-in check together with a start time and an end time, as a plain
 * object with direct getters and setters and no logic of its own.
 */
package com.calvera.conference.model.entity;

import java.util.Date;

/**
 * 签到结果
 */
public class ConferenceSignDTO {
    /**
     * 开始时间
     */
    public Date startTime;
    /**
     * 结束时间
     */
    public Date endTime;
    /**
     * 结果
     */
    public String signResult;

    public Date getEndTime() {
        return endTime;
    }

    public String getSignResult() {
        return signResult;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setSignResult(String signResult) {
        this.signResult = signResult;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }
}
