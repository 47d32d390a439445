/*
 * Holds three values side by side, a check string, an Image and a name, each as a public field
 * with a plain getter and setter and no validation.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 会员签到二维码信息
 *
 */

public class SignCode extends StringIdBaseEntity {

    /**
     * 验证串
     */
    public String checkString;

    /**
     * 二维码图片
     */
    public Image image;

    /**
     * 会员姓名
     */
    public String name;

    public String getCheckString() {
        return checkString;
    }

    /**
     * Returns the stored Image reference itself, null until set.
     */
    public Image getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setCheckString(String checkString) {
        this.checkString = checkString;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
