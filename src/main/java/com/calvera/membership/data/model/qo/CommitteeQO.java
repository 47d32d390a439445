/*
 * Same nested shape as BranchMemberQO: a MemberBranchQO plus a SecondMemberQO, so one query can
 * filter by branch and by member fields together.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 学委qo
 */
public class CommitteeQO extends BaseQO<String> {

    public MemberBranchQO memberBranchQO;

    /**
     * Member-level filters from SecondMemberQO; the field stays null until a setter or a direct
     * assignment fills it.
     */
    public SecondMemberQO secondMemberQO;

    public MemberBranchQO getMemberBranchQO() {
        return memberBranchQO;
    }

    public SecondMemberQO getSecondMemberQO() {
        return secondMemberQO;
    }

    public void setMemberBranchQO(MemberBranchQO memberBranchQO) {
        this.memberBranchQO = memberBranchQO;
    }

    public void setSecondMemberQO(SecondMemberQO secondMemberQO) {
        this.secondMemberQO = secondMemberQO;
    }
}
