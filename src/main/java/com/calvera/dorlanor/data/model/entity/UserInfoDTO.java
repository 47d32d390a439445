/*
 * Carries a user's profile fields, each public and mirrored by a direct getter and setter: name,
 * ID card number, work unit, gender, and two Boolean flags for completeness and editability.
 */
package com.calvera.dorlanor.data.model.entity;

/**
 * 用户信息。
 */
public class UserInfoDTO {

    /**
     * Expected gender values; setGender accepts any string and does not check it against these.
     */
    public static final String MALE = "male";

    public static final String FEMALE = "female";

    /**
     * 名字
     */
    public String userName;
    /**
     * 身份证号码
     */
    public String idCard;

    /**
     * 单位名
     */
    public String unitName;

    /**
     * 单位id
     */
    public String unitId;

    /**
     * 是否已经补全信息
     */
    public Boolean isfull;
    /**
     * 性别
     */
    public String gender;

    /**
     * 是否可修改
     */
    public Boolean canModify;

    public Boolean getCanModify() {
        return canModify;
    }

    public String getGender() {
        return gender;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * isfull is a Boolean that stays null until set, so treat null as a third state rather than
     * unboxing it.
     */
    public Boolean getIsfull() {
        return isfull;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * canModify is stored as given; no setter in this class consults it, so setIdCard and the
     * others always write.
     */
    public void setCanModify(Boolean canModify) {
        this.canModify = canModify;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsfull(Boolean isfull) {
        this.isfull = isfull;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
