/*
 * Empty query type that adds nothing to BaseQO keyed by String.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class MemberConfigQO extends BaseQO<String> {
}
