/*
 * Query object keyed by a String through BaseQO. It groups two nested criteria objects, a
 * MemberBranchQO and a SecondMemberQO, each held in a public field with a plain getter and setter.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 分会成员qo
 */
public class BranchMemberQO extends BaseQO<String> {

    public MemberBranchQO memberBranchQO;

    /**
     * Holds the member-level filters, such as name, mobile and join-date range; it stays null
     * until set.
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
