/*
 * Holds the buyer details on an order: the linked system user id, the name, phone and hospital
 * entered on the order form, and the name of the organisation that issues the certificate. Its
 * fields are public, with getters and setters that assign without checks.
 */
package com.calvera.exam.model.entity;

/**
 * 订单用户信息
 *
 */
public class OrderUserInfo {
    /**
     * 用户ID 关联系统用户ID
     */
    public String userId;
    /**
     * 用户名字 订单用户信息里面填的那个人的名字
     */
    public String userName;
    /**
     * 手机号码 订单用户信息里面填的那个手机号码
     */
    public String userTel;
    /**
     * 所在医院 订单用户信息里面填的那个所在医院
     */
    public String hospitalName;
    /**
     * 发放证书单位
     */
    public String administrativeOfficeName;

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * userId links to a system user, while userName and userTel keep what was typed on the order,
     * so they can differ from that user's profile; nothing here looks them up.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }
}
