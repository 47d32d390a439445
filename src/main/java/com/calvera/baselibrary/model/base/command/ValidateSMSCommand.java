/*
 * Command carrying a single string, the verification code entered for checking, with a plain
 * getter and setter.
 */
package com.calvera.baselibrary.model.base.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 验证短信命令.
 */

public class ValidateSMSCommand extends BaseCommand {

    /**
     * 验证码.
     */
    public String validCode;

    //===========================
    //        get and set...
    //===========================

    public String getValidCode() {
        return validCode;
    }

    /**
     * Stores the code as given, with no trimming or length check.
     */
    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}
