/*
 * Holds one permission-type record as plain strings: a keyword with its name, a name to show, a
 * message and a background icon. The getters and setters store and return values with no checks.
 */
package com.calvera.baselibrary.model.user.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * @Description 权限类型实体
 */
public class CommonVIP extends StringIdBaseEntity {

    /**
     * The two type values, as raw strings. Nothing in this class ties them to keyWord or any other
     * field, so callers compare against them themselves.
     */
    public static final String TYPE_VIP = "calvera";
    public static final String TYPE_VIPMEMBER = "yancheng";

    /**
     * keyWord and keyWordName are separate strings, and setting one does not change the other.
     */
    public String keyWord;
    public String keyWordName;
    public String showName;
    public String appMsg;
    public String bgIcon;


    public String getAppMsg() {
        return appMsg;
    }

    public String getBgIcon() {
        return bgIcon;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getKeyWordName() {
        return keyWordName;
    }

    public String getShowName() {
        return showName;
    }

    public void setAppMsg(String appMsg) {
        this.appMsg = appMsg;
    }

    public void setBgIcon(String bgIcon) {
        this.bgIcon = bgIcon;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setKeyWordName(String keyWordName) {
        this.keyWordName = keyWordName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
