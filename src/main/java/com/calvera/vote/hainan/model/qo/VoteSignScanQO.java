/*
 * Sign-in request built from one scan: the meeting ID and the code read from the elector's QR
 * image. VoteAttendanceActivity fills both before calling scanSignIn.
 */
package com.calvera.vote.hainan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 扫码签到 QO
 */
public class VoteSignScanQO extends BaseQO<String> {

    /** 会议ID */
    public String electoralMeetingId;
    /** 扫到的签到码 */
    public String signInCode;

    public void setElectoralMeetingId(String electoralMeetingId) {
        this.electoralMeetingId = electoralMeetingId;
    }

    public void setSignInCode(String signInCode) {
        this.signInCode = signInCode;
    }
}
