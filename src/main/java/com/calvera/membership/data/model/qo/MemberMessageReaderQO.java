/*
 * Query object for message readers; it nests a MemberMessageQO so that a reader query can reuse
 * the message's own criteria.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * Member message reader qo.
 */
public class MemberMessageReaderQO extends BaseQO<String> {

    public MemberMessageQO memberMessageQO;

    public MemberMessageQO getMemberMessageQO() {
        return memberMessageQO;
    }

    public void setMemberMessageQO(MemberMessageQO memberMessageQO) {
        this.memberMessageQO = memberMessageQO;
    }
}
