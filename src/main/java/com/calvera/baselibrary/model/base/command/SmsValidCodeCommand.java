/*
 * Holds a mobile number and a scene type on a string-ID entity. Its register constant is
 * "registered", not the "register" of SendSMSValidCodeCommand, so the two scene values are not
 * interchangeable.
 */
package com.calvera.baselibrary.model.base.command;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class SmsValidCodeCommand extends StringIdBaseEntity {

    /** 注册 */
    public static final String SCENE_REGISTER = "registered";

    /**
     * 输入的手机号码.
     */
    public String mobile;

    /**
     * 应用场景类型.
     */
    public String scenesType;

    public String getMobile() {
        return mobile;
    }

    public String getScenesType() {
        return scenesType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setScenesType(String scenesType) {
        this.scenesType = scenesType;
    }
}
