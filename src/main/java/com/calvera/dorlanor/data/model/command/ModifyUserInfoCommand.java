/*
 * Carries the user fields that a profile change sends: gender, ID card number, organisation ID and
 * user name, all as strings. Each getter and setter only reads or writes its own field, and any
 * field left unset stays null.
 */
package com.calvera.dorlanor.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class ModifyUserInfoCommand extends BaseCommand {

    /**
     * 性别
     */
    public String gender;

    /**
     * 身份证号
     */
    public String idCard;

    /**
     * 组织机构ID
     */
    public String unitId;

    /**
     * 用户名
     */
    public String userName;

    public String getGender() {
        return gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUserName() {
        return userName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
