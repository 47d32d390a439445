/*
 * Carries conference data for the front end in one flat object: three play addresses, the start
 * and end times, the join limit, the live flags and the push address, plus three fee amounts. Each
 * field is public and also has a getter and setter, so both routes read and write the same state.
 * There are no checks and no defaults, so every field starts as null. Boxed types let null mean
 * "not set" rather than zero or false.
 */
package com.calvera.conference.model.dto;

import java.util.Date;

/**
 * 前台用的会议信息。
 */
public class ConferenceInformationDTO {
    /**
     * The three address fields are plain strings with no format check, and each stays null until
     * it is assigned.
     */
    public String rtmpUrl;
    public String hlsUrl;
    public String flvUrl;

    /**
     * 会议开始时间
     */
    public Date beginDate;
    /**
     * 会议结束时间
     */
    public Date endDate;
    /**
     * 允许参会人数
     */
    public Integer allowJoinNum;
    /**
     * 是否开启了流化视频（顺便标识是否开启了直播）
     */
    public Boolean liveMulti;
    /**
     * 直播状态（PENDING:即将直播，LIVING:直播中，HAS_END:已结束，PLAYBACK:回顾中）
     */
    public String liveStatus;

    /**
     * 推流地址。
     */
    public String pushUrl;
    /**
     * 积分学费
     */
    public Double tuitionFeePoint;
    /**
     * 会议学费
     */
    public Double tuitionFee;
    /**
     * 服务费用
     */
    public Double serviceFee;

    /**
     * Returns a boxed Integer that may be null, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getAllowJoinNum() {
        return allowJoinNum;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getFlvUrl() {
        return flvUrl;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    /**
     * May return null when the flag was never set; Boolean.TRUE.equals(getLiveMulti()) avoids an
     * unboxing NullPointerException.
     */
    public Boolean getLiveMulti() {
        return liveMulti;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public Double getTuitionFee() {
        return tuitionFee;
    }

    public Double getTuitionFeePoint() {
        return tuitionFeePoint;
    }

    public void setAllowJoinNum(Integer allowJoinNum) {
        this.allowJoinNum = allowJoinNum;
    }

    /**
     * Stores the caller's Date reference, so a later setTime on that Date also changes this
     * object.
     */
    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setFlvUrl(String flvUrl) {
        this.flvUrl = flvUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public void setLiveMulti(Boolean liveMulti) {
        this.liveMulti = liveMulti;
    }

    /**
     * Accepts any string, not just the four status values listed on the field.
     */
    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    /**
     * The fee setters take any Double, including null or a negative value.
     */
    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTuitionFee(Double tuitionFee) {
        this.tuitionFee = tuitionFee;
    }

    public void setTuitionFeePoint(Double tuitionFeePoint) {
        this.tuitionFeePoint = tuitionFeePoint;
    }
}
