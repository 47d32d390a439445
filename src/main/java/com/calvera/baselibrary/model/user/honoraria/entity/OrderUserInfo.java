/*
 * Identifies the paying user of an order by id and name; both are public strings whose getters
 * just return them.
 */
package com.calvera.baselibrary.model.user.honoraria.entity;

import java.io.Serializable;

/**
 * 订单所属（付款）用户信息
 */
public class OrderUserInfo implements Serializable {

    /**
     * 用户id
     */
    public String userId;

    /**
     * 用户名称
     */
    public String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
