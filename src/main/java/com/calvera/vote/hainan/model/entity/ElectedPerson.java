/*
 * Plain data holder for one person listed under a PositionDTO: title, unit, user id and name,
 * gender, mobile, sign-in state and head image. Each field is public and also reachable through a
 * getter and setter that read or write it directly, with no checks.
 */
package com.calvera.vote.hainan.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.base.entity.Image;

public class ElectedPerson extends OperatingAgencyDataEntity {
    //"titleName": "职称名称",
    public String titleName;
    //"unitName": "单位名称",
    public String unitName;
    //"userId": "用户id",
    public String userId;
    //"userName": "用户名称",
    public String userName;
    //"gender": "性别",
    public String gender;
    //"mobile": "手机",
    public String mobile;
    //"hasSignIn": "签到状态（true 已签到，false 未签到）",
    public boolean hasSignIn;
    public Image headImage;

    public String getGender() {
        return gender;
    }

    public Image getHeadImage() {
        return headImage;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The boolean property hasSignIn gets the bean-style accessor isHasSignIn, so bean-based tools
     * see a property named hasSignIn.
     */
    public boolean isHasSignIn() {
        return hasSignIn;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasSignIn(boolean hasSignIn) {
        this.hasSignIn = hasSignIn;
    }

    /**
     * Stores the given Image reference itself, so later changes to that object show through this
     * entity.
     */
    public void setHeadImage(Image headImage) {
        this.headImage = headImage;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
