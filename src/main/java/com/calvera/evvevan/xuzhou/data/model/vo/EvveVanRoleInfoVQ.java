package com.calvera.evvevan.xuzhou.data.model.vo;

/**
 * 报名人员身份(角色)选项: key is sent, value is shown.
 */
public class EvveVanRoleInfoVQ {

    public Integer key;

    public String value;

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
