/*
 * Carries what is shown for an invite code: a user name, a target URL, a text description and an
 * image URL, as public fields with plain accessors on StringIdBaseEntity.
 */
package com.calvera.vip.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 邀请码用户VO
 */
public class InviteCodeUserVO extends StringIdBaseEntity {
    /** 用户名 */
    public String userName;
    /** 跳转地址 */
    public String url;
    /** 文字描述 */
    public String wordDescribe;
    /** 图片地址 */
    public String imageUrl;
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getWordDescribe() {
        return wordDescribe;
    }
    public void setWordDescribe(String wordDescribe) {
        this.wordDescribe = wordDescribe;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    @Override
    public String toString() {
        // Labels the output InviteCodeUser and lists only these four fields, so the inherited id
        // is left out; a null field prints as the word null inside quotes, for example
        // userName='null'.
        return "InviteCodeUser{" +
                "userName='" + userName + '\'' +
                ", url='" + url + '\'' +
                ", wordDescribe='" + wordDescribe + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
