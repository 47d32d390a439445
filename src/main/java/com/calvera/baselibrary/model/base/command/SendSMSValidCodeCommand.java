/*
 * Command asking for an SMS code to be sent to a mobile number for a given scene. Its five scene
 * constants cover registration, real-information submission, password reset and both steps of a
 * mobile number change.
 */
package com.calvera.baselibrary.model.base.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 发送短信命令.
 */

public class SendSMSValidCodeCommand extends BaseCommand {

    /** 短信场景：注册 */
    public static final String SCENE_REGISTER = "register";

    /** 短信场景：真实信息提交 */
    public static final String SCENE_REAL_INFO_SUBMIT = "real_info_submit";

    /** 短信场景：重置密码 */
    public static final String SCENE_RESET_PASSWORD = "reset_password";

    /** 短信场景：修改手机号，向新手机发验证码 */
    public static final String SCENE_MODIFY_TO_NEW_MOBILE = "modify_to_new_mobile";

    /** 短信场景：修改手机号，向老手机发验证码 */
    public static final String SCENE_MODIFY_TO_OLD_MOBILE = "modify_to_old_mobile";

    /**
     * 手机号.
     */
    public String mobile;

    /**
     * 场景.
     */
    public String scene;

    public String getMobile() {
        return mobile;
    }

    public String getScene() {
        return scene;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The scene is stored as a raw string; nothing here limits it to the five constants.
     */
    public void setScene(String scene) {
        this.scene = scene;
    }
}
