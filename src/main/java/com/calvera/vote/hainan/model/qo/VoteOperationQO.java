/*
 * Request for voting one candidate at a time, for one meeting and one position. It carries a list
 * with one VoteOperationInnerQO per candidate.
 */
package com.calvera.vote.hainan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.List;

/**
 * 逐一投票 QO
 */
public class VoteOperationQO extends BaseQO<String> {

    /** 会议ID */
    public String electoralMeetingId;
    /** 岗位ID */
    public String positionId;
    /** 每个候选人的投票 */
    public List<VoteOperationInnerQO> voteDetails;

    public void setElectoralMeetingId(String electoralMeetingId) {
        this.electoralMeetingId = electoralMeetingId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in this
     * request.
     */
    public void setVoteDetails(List<VoteOperationInnerQO> voteDetails) {
        this.voteDetails = voteDetails;
    }
}
