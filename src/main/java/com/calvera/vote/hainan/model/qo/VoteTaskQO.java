/*
 * Query for the electors still to vote, narrowed to one meeting and one position by their IDs.
 */
package com.calvera.vote.hainan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 待投人员 QO
 */
public class VoteTaskQO extends BaseQO<String> {

    /** 会议ID */
    public String electoralMeetingId;
    /** 岗位ID */
    public String positionId;

    public void setElectoralMeetingId(String electoralMeetingId) {
        this.electoralMeetingId = electoralMeetingId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }
}
