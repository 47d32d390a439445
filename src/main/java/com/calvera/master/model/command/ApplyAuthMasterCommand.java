/*
 * Carries an application to be certified as a master: the reason plus the applicant's user id,
 * mobile and real name. These sit on top of the full profile inherited from InheritCommand, so one
 * object holds both the request and the applicant's details.
 */
package com.calvera.master.model.command;

/**
 * 申请成为名医的请求对象
 */
public class ApplyAuthMasterCommand extends InheritCommand {

    /**
     * Declared again here because Java serialization looks this field up per class; this value
     * covers only the four fields this class adds, not the inherited ones.
     */
    public static final long serialVersionUID = 1L;
    /**
     * 申请理由
     */
    public String initiateRemark;

    /**
     * 用户id
     */
    public String initiatorUserId;

    /**
     * 联系手机号
     */
    public String initiatorUserMobile;

    /**
     * 真实姓名
     */
    public String initiatorUserName;

    public String getInitiateRemark() {
        return initiateRemark;
    }

    public void setInitiateRemark(String initiateRemark) {
        this.initiateRemark = initiateRemark;
    }

    public String getInitiatorUserId() {
        return initiatorUserId;
    }

    public void setInitiatorUserId(String initiatorUserId) {
        this.initiatorUserId = initiatorUserId;
    }

    public String getInitiatorUserMobile() {
        return initiatorUserMobile;
    }

    public void setInitiatorUserMobile(String initiatorUserMobile) {
        this.initiatorUserMobile = initiatorUserMobile;
    }

    public String getInitiatorUserName() {
        return initiatorUserName;
    }

    public void setInitiatorUserName(String initiatorUserName) {
        this.initiatorUserName = initiatorUserName;
    }
}
