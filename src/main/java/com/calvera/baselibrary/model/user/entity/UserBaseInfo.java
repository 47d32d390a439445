/*
 * Holds a user's profile data (names, idCard, login name, registration and birth dates, gender,
 * head image and device id) as unchecked, nullable fields. User reaches it through its baseInfo
 * field.
 */
package com.calvera.baselibrary.model.user.entity;

import com.calvera.baselibrary.model.base.entity.EmImage;

import java.util.Date;

public class UserBaseInfo {
    /**
     * 男性
     */
    public static final String GENDER_MALE = "male";

    /**
     * 女性
     */
    public static final String GENDER_FEMALE = "female";

    public String name;
    public String nickName;
    public String idCard;
    public String loginName;
    /**
     * java.util.Date is mutable and is stored and returned by reference, so a caller that changes
     * the returned Date also changes this record.
     */
    public Date registerTime;
    public Date birthday;
    /**
     * Meant to hold GENDER_MALE or GENDER_FEMALE, but the setter accepts any string, including
     * null.
     */
    public String gender;
    public EmImage headImage;
    /**
     * This is separate from Visitor.deviceId, and setting one leaves the other unchanged.
     */
    public String deviceId;

    public String getName() {

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public EmImage getHeadImage() {
        return headImage;
    }

    public void setHeadImage(EmImage headImage) {
        this.headImage = headImage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
