/*
 * Password reset request: the mobile number, the new password typed twice, the SMS code and the
 * SMS validation saga id. The two password fields are carried as given, and any check that they
 * match lies outside this class.
 */
package com.calvera.baselibrary.model.user.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 重置密码
 */
public class ResetPasswordCommand extends BaseCommand {

    public String mobile;
    public String newPassword;
    public String repeatPassword;
    public String smsValidCode;
    public String sagaId;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
    }

    public void setSmsValidCode(String smsValidCode) {
        this.smsValidCode = smsValidCode;
    }

    public void setSagaId(String sagaId) {
        this.sagaId = sagaId;
    }
}
