/*
 * Data object for a meeting sign-in QR code, holding the user's name, the code as a string and its
 * image, each with a plain getter and setter.
 */
package com.calvera.medicine.data.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 会议签到的二维码
 */
public class MeetingSignQrcode extends StringIdBaseEntity {

    /**
     * 用户姓名
     */
    public String userName;

    /**
     * 签到二维码
     */
    public String signQRCode;

    /**
     * 二维码图片
     */
    public Image image;

    public Image getImage() {
        return image;
    }

    /**
     * MeetingSignRecordCreateCommand has a field of the same name and type.
     */
    public String getSignQRCode() {
        return signQRCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setSignQRCode(String signQRCode) {
        this.signQRCode = signQRCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
