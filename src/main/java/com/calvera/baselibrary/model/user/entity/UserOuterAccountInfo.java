/*
 * Holds three account strings, wxOpenId, wxUnionid and wxRefreshToken, which User reaches through
 * outerAccountInfo. Each value is stored as given, with no checks.
 */
package com.calvera.baselibrary.model.user.entity;

public class UserOuterAccountInfo {

    public String wxOpenId;
    public String wxUnionid;
    public String wxRefreshToken;

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }

    public String getWxRefreshToken() {
        return wxRefreshToken;
    }

    public void setWxRefreshToken(String wxRefreshToken) {
        this.wxRefreshToken = wxRefreshToken;
    }
}
