/*
 * Carries the data for a sign-in QR code: the encoded sign-in content, the user's name and the
 * code image as an Image. All three are public fields mirrored by plain getters and setters, with
 * the id inherited from StringIdBaseEntity.
 */
package com.calvera.exam.xuzhou.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class SignInCodeDTO extends StringIdBaseEntity {


    /**
     * 签到二维码信息
     */
    public String signInCode;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 二维码图片
     */
    public Image image;

    public String getSignInCode() {
        return signInCode;
    }

    public void setSignInCode(String signInCode) {
        this.signInCode = signInCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }
}
