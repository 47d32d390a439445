/*
 * Holds openid, access token and language for the user-info request. The setters only assign, and
 * the field names keep the snake_case query key spelling.
 */
package com.calvera.baselibrary.model.wechat.parameter;

/**
 * Query parameters of WeChat's sns/userinfo call.
 */
public class WXUserInfoParameter {

    public String openid;
    public String access_token;
    public String lang;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
