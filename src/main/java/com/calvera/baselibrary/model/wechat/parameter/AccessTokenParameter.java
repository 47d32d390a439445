/*
 * Holds the app id, the secret and the one-time authorization code, each set through its own
 * setter.
 */
package com.calvera.baselibrary.model.wechat.parameter;

/**
 * Query parameters of WeChat's sns/oauth2/access_token call.
 */
public class AccessTokenParameter {

    public String appid;
    public String secret;
    public String code;
    /**
     * Preset to the OAuth authorization-code grant, and no setter changes it.
     */
    public String grant_type = "authorization_code";

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
