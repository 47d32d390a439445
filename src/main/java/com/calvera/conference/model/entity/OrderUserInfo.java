/*
 * Collects user details attached to an order: id, name, hospital, administrative office,
 * accommodation situation and phone number. It has no base class and no constants, and each
 * accessor reads or writes one String field without checks, so any of them may be null or empty.
 */
package com.calvera.conference.model.entity;

/**
 * @Description 详细的用户信息
 */
public class OrderUserInfo {

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 用户姓名
     */
    public String userName;

    /**
     * 所在医院名称
     */
    public String hospitalName;

    /**
     * 所在机关名称
     */
    public String administrativeOfficeName;

    /**
     * 住宿情况
     */
    public String staySituation;

    /**
     * 用户联系电话
     */
    public String userTel;

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getStaySituation() {
        return staySituation;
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
     * staySituation is free text here, and no constant set limits its values.
     */
    public void setStaySituation(String staySituation) {
        this.staySituation = staySituation;
    }

    /**
     * userId and userName are set independently, so a name is not looked up from the id.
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
