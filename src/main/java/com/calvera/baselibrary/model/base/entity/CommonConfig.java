/*
 * Holds one set of app-wide settings in public fields with plain accessors. These cover API
 * addresses, per-platform versions, download and store addresses with update remarks, an image
 * prefix, a share address, payment channel rules, home page entries and a monthly honoraria cap.
 * They also cover app IDs and keys for WeChat, QQ, the mob SMS service, Ping++ and Qiniu, and the
 * SMS channel choice. Nothing here reads or checks the values: each setter stores what it is
 * given, null included, and each getter returns the stored object itself.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.operating.entity.PayTypeRule;

import java.util.List;

/**
 * 通用配置实体.
 */

public class CommonConfig extends StringIdBaseEntity {
    /**
     * 短信渠道阿里
     */
    public static final String SMS_VALID_CODE_ALIBABA = "alibaba";
    /**
     * 短信渠道mob
     */
    public static final String SMS_VALID_CODE_MOB = "mob";
    /**
     * 自定义
     */
    public static final String SMS_VALID_CODE_CUSTOM = "custom_test";

    /**
     * apiAddress
     */
    public String apiAddress;

    /**
     * apiAddressSSL
     */
    public String apiAddressSSL;

    /**
     * A primitive long, so it reads 0 until set rather than null, unlike the boxed
     * honorariaLimitAmount; no unit or time zone is applied here.
     */
    public long currentTime;
    /**
     * 安卓包下载地址
     */
    public String androidDownloadUrl;
    /**
     * Android应用签名
     */
    public String androidSign;
    /**
     * 安卓版本号
     */
    public String androidVersion;
    /**
     * Android版本更新备注
     */
    public String androidVersionRemark;
    /**
     * android URL
     */
    public String androidUrl;
    /**
     * iOS URL
     */
    public String iosUrl;

    /**
     * ios版本
     */
    public String iosVersion;

    /**
     * iOS版本更新备注
     */
    public String iosVersionRemark;

    /**
     * 图片前缀域名
     */
    public String imagePrefix;

    /**
     * 应用分享网址
     */
    public String appShareAddress;

    /**
     * 支付渠道规则
     */
    public List<PayTypeRule> payTypeRules;

    /**
     * 主页图标展示
     */
    public List<MainEntry> mainEntryList;

    /**
     * 稿费上限（每人每月）
     **/
    public Double honorariaLimitAmount;

    /**
     * 微信AppID
     */
    public String wxAppID;

    /**
     * 微信AppSecret
     */
    public String wxAppSecret;

    /**
     * QQAppID
     */
    public String qqAppID;

    /**
     * QQAppKey
     */
    public String qqAppKey;

    /**
     * 短信渠道
     * mob alibaba
     */
    public String smsChannel;

    /**
     * 新短信渠道
     */
    public String smsChannelNew;

    /**
     * mob短信Appkey（Android）
     */
    public String mobSMSAppKeyAndroid;
    /**
     * mob短信Appsecret（Android）
     */
    public String mobSMSAppSecretAndroid;
    /**
     * mob短信Appkey（IOS）
     */
    public String mobSMSAppKeyIOS;
    /**
     * mob短信Appsecret（IOS）
     */
    public String mobSMSAppSecretIOS;

    /** 热门问题搜索关键词*/
    public String hotQuestionSearchWords;

    /**
     * Ping++ publishable_key(正式环境)
     */
    public String pingxxLivePublishableKey;

    /**
     * Ping++ publishable_key（测试环境）
     */
    public String pingxxTestPublishableKey;

    /** 图片服务器token **/
    public String qiniuToken;
    /** Qiniu AccessKey **/
    public String qiniuAccessKey;
    /** Qiniu SecretKey **/
    public String qiniuSecretKey;
    
    //================================
    //          get set ...
    //================================
    public String getAndroidDownloadUrl() {
        return androidDownloadUrl;
    }
    
    public long getCurrentTime() {
        return currentTime;
    }

    public String getAndroidSign() {
        return androidSign;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    /**
     * Versions are plain strings, so comparing them as text misorders some of them:
     * String.compareTo ranks "1.10" before "1.9" because '1' sorts before '9'.
     */
    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAndroidVersionRemark() {
        return androidVersionRemark;
    }

    /**
     * apiAddress and apiAddressSSL are independent fields; nothing in this class picks one of them
     * or derives one from the other.
     */
    public String getApiAddress() {
        return apiAddress;
    }

    public String getApiAddressSSL() {
        return apiAddressSSL;
    }

    public String getAppShareAddress() {
        return appShareAddress;
    }

    /**
     * The prefix is returned exactly as stored; no separator is added or removed here, so joining
     * it with a path is up to the caller.
     */
    public String getImagePrefix() {
        return imagePrefix;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public String getIosVersionRemark() {
        return iosVersionRemark;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this config; it
     * is null until set.
     */
    public List<MainEntry> getMainEntryList() {
        return mainEntryList;
    }

    /**
     * The mob SMS key and secret are kept separately for Android and iOS, four fields in all, each
     * read on its own.
     */
    public String getMobSMSAppKeyAndroid() {
        return mobSMSAppKeyAndroid;
    }

    public String getMobSMSAppKeyIOS() {
        return mobSMSAppKeyIOS;
    }

    public String getMobSMSAppSecretAndroid() {
        return mobSMSAppSecretAndroid;
    }

    public String getMobSMSAppSecretIOS() {
        return mobSMSAppSecretIOS;
    }

    public List<PayTypeRule> getPayTypeRules() {
        return payTypeRules;
    }

    /**
     * Both Ping++ keys, live and test, are held together; nothing in this class chooses which
     * environment is in use.
     */
    public String getPingxxLivePublishableKey() {
        return pingxxLivePublishableKey;
    }

    public String getPingxxTestPublishableKey() {
        return pingxxTestPublishableKey;
    }

    public String getQiniuSecretKey() {
        return qiniuSecretKey;
    }

    public String getQiniuToken() {
        return qiniuToken;
    }

    public String getQqAppID() {
        return qqAppID;
    }

    public String getQqAppKey() {
        return qqAppKey;
    }

    /**
     * Returned as a raw string that the SMS_VALID_CODE_ constants can be compared against; a value
     * matching none of them is kept and returned unchanged.
     */
    public String getSmsChannel() {
        return smsChannel;
    }

    /**
     * smsChannelNew is a separate field with no link to smsChannel here; setting one leaves the
     * other as it was.
     */
    public String getSmsChannelNew() {
        return smsChannelNew;
    }

    /**
     * WeChat and QQ each have an app ID plus a second value, a secret or a key, held as separate
     * plain strings.
     */
    public String getWxAppID() {
        return wxAppID;
    }

    public String getWxAppSecret() {
        return wxAppSecret;
    }

    /**
     * A boxed Double that stays null until set, so unboxing an unset cap into a double throws
     * NullPointerException.
     */
    public Double getHonorariaLimitAmount() {
        return honorariaLimitAmount;
    }

    public String getQiniuAccessKey() {
        return qiniuAccessKey;
    }

    public String getHotQuestionSearchWords() {
        return hotQuestionSearchWords;
    }

    /**
     * Setters store values as given, with no trimming, format check or null check.
     */
    public void setAndroidDownloadUrl(String androidDownloadUrl) {
        this.androidDownloadUrl = androidDownloadUrl;
    }

    public void setAndroidSign(String androidSign) {
        this.androidSign = androidSign;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAndroidVersionRemark(String androidVersionRemark) {
        this.androidVersionRemark = androidVersionRemark;
    }

    public void setApiAddress(String apiAddress) {
        this.apiAddress = apiAddress;
    }

    public void setApiAddressSSL(String apiAddressSSL) {
        this.apiAddressSSL = apiAddressSSL;
    }

    public void setAppShareAddress(String appShareAddress) {
        this.appShareAddress = appShareAddress;
    }

    /**
     * Despite its name, this writes currentTime, the same field as setCurrentTime; there is no
     * separate date field, so the later call of the two wins.
     */
    public void setCurrentDate(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public void setIosVersionRemark(String iosVersionRemark) {
        this.iosVersionRemark = iosVersionRemark;
    }

    /**
     * Keeps the caller's list itself, so later changes by the caller appear here too.
     */
    public void setMainEntryList(List<MainEntry> mainEntryList) {
        this.mainEntryList = mainEntryList;
    }

    public void setMobSMSAppKeyAndroid(String mobSMSAppKeyAndroid) {
        this.mobSMSAppKeyAndroid = mobSMSAppKeyAndroid;
    }

    public void setMobSMSAppKeyIOS(String mobSMSAppKeyIOS) {
        this.mobSMSAppKeyIOS = mobSMSAppKeyIOS;
    }

    public void setMobSMSAppSecretAndroid(String mobSMSAppSecretAndroid) {
        this.mobSMSAppSecretAndroid = mobSMSAppSecretAndroid;
    }

    public void setMobSMSAppSecretIOS(String mobSMSAppSecretIOS) {
        this.mobSMSAppSecretIOS = mobSMSAppSecretIOS;
    }

    /**
     * As with the entry list, the caller's rule list is kept by reference, not copied.
     */
    public void setPayTypeRules(List<PayTypeRule> payTypeRules) {
        this.payTypeRules = payTypeRules;
    }

    public void setPingxxLivePublishableKey(String pingxxLivePublishableKey) {
        this.pingxxLivePublishableKey = pingxxLivePublishableKey;
    }

    public void setPingxxTestPublishableKey(String pingxxTestPublishableKey) {
        this.pingxxTestPublishableKey = pingxxTestPublishableKey;
    }

    public void setQiniuSecretKey(String qiniuSecretKey) {
        this.qiniuSecretKey = qiniuSecretKey;
    }

    public void setQiniuToken(String qiniuToken) {
        this.qiniuToken = qiniuToken;
    }



    /**
     * Writes the same field as setCurrentDate; for example, setCurrentDate(5) then
     * setCurrentTime(7) leaves getCurrentTime() returning 7.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setHonorariaLimitAmount(Double honorariaLimitAmount) {
        this.honorariaLimitAmount = honorariaLimitAmount;
    }

    public void setQiniuAccessKey(String qiniuAccessKey) {
        this.qiniuAccessKey = qiniuAccessKey;
    }

    public void setHotQuestionSearchWords(String hotQuestionSearchWords) {
        this.hotQuestionSearchWords = hotQuestionSearchWords;
    }

    public void setQqAppID(String qqAppID) {
        this.qqAppID = qqAppID;
    }

    public void setQqAppKey(String qqAppKey) {
        this.qqAppKey = qqAppKey;
    }

    public void setSmsChannel(String smsChannel) {
        this.smsChannel = smsChannel;
    }

    public void setSmsChannelNew(String smsChannelNew) {
        this.smsChannelNew = smsChannelNew;
    }

    public void setWxAppID(String wxAppID) {
        this.wxAppID = wxAppID;
    }

    public void setWxAppSecret(String wxAppSecret) {
        this.wxAppSecret = wxAppSecret;
    }
}
