/*
 * OperatingAgencyDataEntity is an abstract base that adds an operating agency id, an operating
 * city id and a client key to the entities that extend it. It also defines the known client key
 * values. It is abstract and cannot be created directly, so only subclasses carry these fields.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 提供 运营机构 相关 字段基类
 */
public abstract class OperatingAgencyDataEntity extends StringIdBaseEntity {

    /**
     * 运营机构
     */
    public String operatingAgencyId;

    /**
     * 运营城市
     */
    public String operatingCityId;

    /**
     * 客户端 key
     */
    public String clientKey;

    /**
     * These are the recognised client key values, one for each platform under each of two
     * prefixes. The setter takes any String, so these values are a convention, not something the
     * class checks.
     */
    public static final String CLIENT_KEY_YC_IOS = "yancheng_ios";
    public static final String CLIENT_KEY_YC_ANDROID = "yancheng_android";
    public static final String CLIENT_KEY_ZJ_IOS = "zhenjiang_ios";
    public static final String CLIENT_KEY_ZJ_ANDROID = "zhenjiang_android";

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getOperatingAgencyId() {
        return operatingAgencyId;
    }

    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    public String getOperatingCityId() {
        return operatingCityId;
    }

    public void setOperatingCityId(String operatingCityId) {
        this.operatingCityId = operatingCityId;
    }
}
