/*
 * One entry of a per-candidate vote: the candidate's user ID and a status string. It is
 * Serializable so it can sit inside VoteOperationQO.
 */
package com.calvera.vote.hainan.model.qo;

import java.io.Serializable;

/**
 * 对一个候选人的投票
 */
public class VoteOperationInnerQO implements Serializable {

    /** 候选人用户ID */
    public String userId;
    /** 投票状态 */
    public String status;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
