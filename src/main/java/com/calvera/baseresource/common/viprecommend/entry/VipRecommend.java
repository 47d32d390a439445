/*
 * Holds one VIP recommendation: a string id inherited from StringIdBaseEntity, an image URL, a
 * link URL, a user name, a description and an open flag.
 */
package com.calvera.baseresource.common.viprecommend.entry;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class VipRecommend extends StringIdBaseEntity {

    public String imageUrl;

    public String url;

    public String userName;

    public String wordDescribe;

    /**
     * Starts false. Its accessors isCanOpen and setCanOpen follow the bean pattern for a boolean
     * property named canOpen.
     */
    public boolean isCanOpen=false;

    public boolean isCanOpen() {
        return isCanOpen;
    }

    public void setCanOpen(boolean canOpen) {
        isCanOpen = canOpen;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWordDescribe() {
        return wordDescribe;
    }

    public void setWordDescribe(String wordDescribe) {
        this.wordDescribe = wordDescribe;
    }
}
