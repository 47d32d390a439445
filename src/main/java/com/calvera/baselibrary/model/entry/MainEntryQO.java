/*
 * Carries query filters for entries: app name and entry name each paired with a Boolean like flag,
 * plus client key, preset position, show and remove flags, and a sort control. All fields are
 * public, nullable wrapper types, with no validation in the accessors.
 */
package com.calvera.baselibrary.model.entry;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 入口 QO
 */
public class MainEntryQO extends BaseQO<String> {

    /**
     * appName
     */
    public String appName;

    /**
     * appName like
     */
    public Boolean appNameLike;

    /**
     * 入口名称
     */
    public String name;

    /**
     * 入口名称 like
     */
    public Boolean nameLike;

    /**
     * 客户端 key
     */
    public String clientKey;

    /**
     * 预设入口位置
     *
     * @see MainEntry#DEFAULT_POSITION_KEY_TOP
     * @see MainEntry#DEFAULT_POSITION_KEY_NAVIGATION_BAR
     * @see MainEntry#DEFAULT_POSITION_KEY_SECONDLY
     * @see MainEntry#DEFAULT_POSITION_KEY_THIRD
     */
    public String defaultPositionKey;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 是否移除
     */
    public Boolean remove;

    /**
     * 按照 sort 排序
     */
    public Integer orderBySort;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getDefaultPositionKey() {
        return defaultPositionKey;
    }

    public void setDefaultPositionKey(String defaultPositionKey) {
        this.defaultPositionKey = defaultPositionKey;
    }

    /**
     * This is a Boolean rather than a boolean, so null, true and false are three states left for
     * the caller to interpret.
     */
    public Boolean getAppNameLike() {
        return appNameLike;
    }

    public void setAppNameLike(Boolean appNameLike) {
        this.appNameLike = appNameLike;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    /**
     * This is an Integer, not a flag; the class defines no allowed values for it.
     */
    public Integer getOrderBySort() {
        return orderBySort;
    }

    public void setOrderBySort(Integer orderBySort) {
        this.orderBySort = orderBySort;
    }

    /**
     * Show and remove mirror the MainEntry fields of the same names and are likewise nullable.
     */
    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
