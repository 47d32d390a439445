/*
 * Holds the payee's user id and name for an order as two independent, nullable Strings with plain
 * accessors; HonorariaOrder keeps one as its doctorUserInfo.
 */
package com.calvera.baselibrary.model.user.honoraria.entity;

/**
 * 收款人用户信息
 */
public class OrderDoctorUserInfo {

    /**
     * 用户id
     */
    public String doctorUserId;

    /**
     * 用户名称
     */
    public String doctorUserName;

    public String getDoctorUserId() {
        return doctorUserId;
    }

    public void setDoctorUserId(String doctorUserId) {
        this.doctorUserId = doctorUserId;
    }

    public String getDoctorUserName() {
        return doctorUserName;
    }

    public void setDoctorUserName(String doctorUserName) {
        this.doctorUserName = doctorUserName;
    }
}
