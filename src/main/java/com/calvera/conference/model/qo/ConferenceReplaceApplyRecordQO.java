/*
 * Filters supplementary-apply records by conference id, mobile and invitee user id. The three
 * public String fields start null, and their accessors store and return values unchanged, with no
 * format check on mobile.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 增补报名记录商务参数
 *
 */
public class ConferenceReplaceApplyRecordQO extends BaseQO<String> {

    /**
     * 会议 id
     */
    public String conferenceId;

    public String mobile;

    /**
     * 受邀人 id
     */
    public String userId;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
