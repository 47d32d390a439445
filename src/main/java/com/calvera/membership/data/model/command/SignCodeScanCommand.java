/*
 * Wraps the string read from a scanned sign-in code for submission, and the public field and its
 * accessors pass it through without checks.
 */
package com.calvera.membership.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 扫描签到码 提交到后台进行服务器交互
 */

public class SignCodeScanCommand extends BaseCommand {

    /**
     * 扫码获取到 的二维码字符串
     */
    public String checkString;

    public String getCheckString() {
        return checkString;
    }

    public void setCheckString(String checkString) {
        this.checkString = checkString;
    }
}
