/*
 * Query for member messages that adds a title filter, stored in the field name.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会员消息qo
 */
public class MemberMessageQO extends BaseQO<String> {

    public String name;//消息标题

    public void setName(String name) {
        this.name = name;
    }
}
