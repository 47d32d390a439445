/*
 * Represents one committee membership: the linked member and branch, the date of joining, a duty,
 * a list of branch names with duties, and a completeness flag. The fields are public, and their
 * plain accessors store references as given.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 维权委员会对象
 */
public class Committee extends StringIdBaseEntity {
    //关联的普通会员对象
    public SecondMember secondMember;
    //对应的分会
    public MemberBranch memberBranch;
    //加入委员会时间
    public Date joinCommitteeDate;
    //职务
    public String duty;
    //分支机构名称和职务集合
    public List<String> branchNameAndDutyList;
    //是否填写完整
    public boolean particularsCheck;

    public SecondMember getSecondMember() {
        return secondMember;
    }

    public void setSecondMember(SecondMember secondMember) {
        this.secondMember = secondMember;
    }

    public MemberBranch getMemberBranch() {
        return memberBranch;
    }

    public void setMemberBranch(MemberBranch memberBranch) {
        this.memberBranch = memberBranch;
    }

    public Date getJoinCommitteeDate() {
        return joinCommitteeDate;
    }

    public void setJoinCommitteeDate(Date joinCommitteeDate) {
        this.joinCommitteeDate = joinCommitteeDate;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public List<String> getBranchNameAndDutyList() {
        return branchNameAndDutyList;
    }

    /**
     * Stores the caller's list reference. Each entry holds a branch name and a duty in one string,
     * so splitting them is up to the reader.
     */
    public void setBranchNameAndDutyList(List<String> branchNameAndDutyList) {
        this.branchNameAndDutyList = branchNameAndDutyList;
    }

    public boolean isParticularsCheck() {
        return particularsCheck;
    }

    /**
     * particularsCheck defaults to false until it is set.
     */
    public void setParticularsCheck(boolean particularsCheck) {
        this.particularsCheck = particularsCheck;
    }
}
