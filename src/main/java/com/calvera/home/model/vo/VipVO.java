/*
 * Holds a VIP item's picture URL, status, keyword, display location and a flag for whether the
 * current user sees it. Its string constants name values for display state, categories and
 * locations, and DIALOG_SHOW is a boolean constant set to true. VipCenterEvent extends this class
 * and VipBottomEvent wraps an instance of it.
 */
package com.calvera.home.model.vo;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

public class VipVO extends OperatingAgencyDataEntity {

    /*
     * 开启弹窗
     * */
    public final static boolean DIALOG_SHOW = true;

    /*
     * 显示
     * */
    public final static String SHOW = "show";
    /*
     * 不显示
     * */
    public final static String UN_SHOW = "unshow";
    /*
     * VIP会员
     * */
    public final static String CATEGORY_MEMBER = "member";
    /*
     * 对外显示VIP会员左边按钮
     * */
    public final static String LOCATION_MEMBER = "member";

    /*
     * 重要人物邀请码BO
     * */
    public final static String CATEGORY_IMPORTANTPERSONINVITECODE = "importantPersonInviteCode";
    /*
     * 重要人物BO
     * */
    public final static String CATEGORY_IMPORTANTPERSON = "importantPerson";
    /*
     * VIP会员首页中间
     * */
    public final static String LOCATION_CENTER = "centre";
    /*
     * VIP会员首页下面“会员”按钮
     * */
    public final static String LOCATION_BOTTOM = "bottom";

    public String pictureUrl;
    public String status;
    public String keyWord;
    /**
     * Compare location against the LOCATION_ constants rather than literals: LOCATION_CENTER's
     * value is spelled "centre", and LOCATION_MEMBER has the same value as CATEGORY_MEMBER.
     */
    public String location;
    /**
     * Primitive, so it reads false when never set, unlike the nullable String fields.
     */
    public boolean showForCurrentUser;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getShowForCurrentUser() {
        return showForCurrentUser;
    }

    public void setShowForCurrentUser(boolean showForCurrentUser) {
        this.showForCurrentUser = showForCurrentUser;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
