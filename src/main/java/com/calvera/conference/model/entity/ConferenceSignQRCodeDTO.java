/*
 * Carries what a sign-in QR code display needs: the user's name, the QR code as a string and the
 * avatar as a JSON string, all passed through plain getters and setters with no parsing done here.
 */
package com.calvera.conference.model.entity;

/**
 * 签到二维码DTO
 */
public class ConferenceSignQRCodeDTO {
    /**
     * 头像JSON
     */
    public String headImageJSON;
    /**
     * 签到二维码
     */
    public String signQRCode;
    /**
     * 姓名
     */
    public String userName;

    public String getHeadImageJSON() {
        return headImageJSON;
    }

    public String getSignQRCode() {
        return signQRCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setHeadImageJSON(String headImageJSON) {
        this.headImageJSON = headImageJSON;
    }

    public void setSignQRCode(String signQRCode) {
        this.signQRCode = signQRCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
