/*
 * Request for a batch vote: the meeting and position IDs plus all selections packed into one
 * string.
 */
package com.calvera.vote.hainan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 批量投票 QO
 */
public class BatchVoteQO extends BaseQO<String> {

    /** 会议ID */
    public String electoralMeetingId;
    /** 岗位ID */
    public String positionId;
    /** 所有选择，一个字符串 */
    public String voteSelect;

    public void setElectoralMeetingId(String electoralMeetingId) {
        this.electoralMeetingId = electoralMeetingId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * The packing of the selections is decided by the caller; this class stores the string as
     * given, without checks.
     */
    public void setVoteSelect(String voteSelect) {
        this.voteSelect = voteSelect;
    }
}
