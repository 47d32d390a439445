/*
 * Holds a client name and separate iOS and Android version strings; versions are kept as plain
 * Strings with no parsing or comparison. There is no toString override, so MainEntry.toString
 * prints the default Object form.
 */
package com.calvera.baselibrary.model.entry;

/**
 * 客户端信息
 */
public class OperatingAPPInfo {

    /**
     * 客户端名称
     */
    public String name;

    /**
     * ios 客户端版本
     */
    public String iosVersion;

    /**
     * android 客户端版本
     */
    public String androidVersion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }
}
