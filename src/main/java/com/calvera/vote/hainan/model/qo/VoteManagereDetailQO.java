/*
 * Query for one meeting's data by its ID, optionally narrowed by whether attendees have signed in.
 */
package com.calvera.vote.hainan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议管理、签到记录 QO
 */
public class VoteManagereDetailQO extends BaseQO<String> {

    /** 会议ID */
    public String electoralMeetingId;
    /** 是否已签到 */
    public Boolean hasSignIn;

    public void setElectoralMeetingId(String electoralMeetingId) {
        this.electoralMeetingId = electoralMeetingId;
    }

    /**
     * Boolean is boxed, so null means no filter, which is different from false.
     */
    public void setHasSignIn(Boolean hasSignIn) {
        this.hasSignIn = hasSignIn;
    }
}
