/*
 * Header describing a request's sender: client type, version, device id, client key, a request
 * timestamp, and the current province, city and user ids. BaseCommand carries one as its head
 * field. The three constants list the expected client type strings, though setClientType accepts
 * any value, null included. Every field is public and set through plain setters.
 */
package com.calvera.baselibrary.model.common;

/**
 * 请求头
 */
public class RequestHead {

    /**
     * Lowercase values to compare clientType with equals, since the field is a free string and no
     * check ties it to these.
     */
    public static final String CLIENT_TYPE_IOS = "ios";
    public static final String CLIENT_TYPE_ANDROID = "android";
    public static final String CLIENT_TYPE_WEB = "web";

    /**
     * 客户端类型：ios、android、web
     */
    public String clientType;

    /**
     * 版本
     */
    public String version;

    /**
     * 设备Id
     */
    public String deviceId;

    /**
     * 客户端key
     */
    public String clientKey;

    /**
     * 请求时间戳
     */
    public long timestamp;

    /**
     * 省份id
     */
    public String currentProvinceId;

    /**
     * 城市Id
     */
    public String currentCityId;

    /**
     * 用户Id
     */
    public String currentUserId;

    public String getClientKey() {
        return clientKey;
    }

    public String getClientType() {
        return clientType;
    }

    public String getCurrentCityId() {
        return currentCityId;
    }

    public String getCurrentProvinceId() {
        return currentProvinceId;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Primitive long, so an unset timestamp reads as 0 rather than null, unlike every String field
     * here.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCurrentCityId(String currentCityId) {
        this.currentCityId = currentCityId;
    }

    public void setCurrentProvinceId(String currentProvinceId) {
        this.currentProvinceId = currentProvinceId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
