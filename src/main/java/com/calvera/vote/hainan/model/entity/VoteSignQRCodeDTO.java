package com.calvera.vote.hainan.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

import java.io.Serializable;

/**
 * 选举人签到二维码: the code the QR image carries, with the elector's name and head image.
 */
public class VoteSignQRCodeDTO implements Serializable {

    public String signInCode;

    public String userName;

    public Image headImage;

    public String getSignInCode() {
        return signInCode;
    }

    public String getUserName() {
        return userName;
    }

    public Image getHeadImage() {
        return headImage;
    }
}
