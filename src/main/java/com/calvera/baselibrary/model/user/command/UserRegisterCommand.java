/*
 * Registration request: mobile number, password and its repeat, SMS code and validation token,
 * plus a unit name and a sponsor mark used for sponsor sign-up. Here the SMS proof travels as a
 * token, where the reset command uses a saga id. All fields are set through plain setters and stay
 * null otherwise.
 */
package com.calvera.baselibrary.model.user.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 用户注册
 */
public class UserRegisterCommand extends BaseCommand {

    public String mobile;
    public String password;
    public String passwordRepeat;
    public String smsValidCode;
    public String smsValidToken;
    /**
     * 单位名称（赞助商注册）
     */
    public String name;
    /**
     * "sponsor" 为赞助商注册
     */
    public String sponsorMark;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordRepeat(String passwordRepeat) {
        this.passwordRepeat = passwordRepeat;
    }

    public void setSmsValidCode(String smsValidCode) {
        this.smsValidCode = smsValidCode;
    }

    public void setSmsValidToken(String smsValidToken) {
        this.smsValidToken = smsValidToken;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSponsorMark(String sponsorMark) {
        this.sponsorMark = sponsorMark;
    }
}
