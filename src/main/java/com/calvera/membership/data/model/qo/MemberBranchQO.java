package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会员分会qo
 */
public class MemberBranchQO extends BaseQO<String> {
}
