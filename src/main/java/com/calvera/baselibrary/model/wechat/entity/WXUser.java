package com.calvera.baselibrary.model.wechat.entity;

import java.io.Serializable;

/**
 * WeChat user info as the sns/userinfo call returns it.
 */
public class WXUser implements Serializable {

    public String openid;
    public String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
