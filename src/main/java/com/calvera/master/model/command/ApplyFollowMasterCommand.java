/*
 * Carries an apprenticeship application: the target master id and the reason, plus the
 * apprentice's real name, mobile and user id, over the profile fields inherited from
 * InheritCommand. The field notes split use by case, masterId when applying to a chosen master and
 * the three apprentice fields when the apprentice applies; no setter enforces either case.
 */
package com.calvera.master.model.command;

/**
 * 申请拜师
 */
public class ApplyFollowMasterCommand extends InheritCommand {

    public static final long serialVersionUID = 1L;
    /**
     * 主动申请拜师时，请求参数
     * 师傅id
     */
    public String masterId;

    /**
     * 申请理由
     */
    public String initiateRemark;

    /**
     * 徒弟拜师时，请传参
     * 徒弟真实姓名
     */
    public String userName;

    /**
     * 徒弟拜师时，请传参
     * 徒弟联系手机号
     */
    public String userMobile;

    /**
     * 徒弟拜师时，请传参
     * 徒弟的用户id
     */
    public String apprenticeUserId;

    /**
     * Accessors are plain pass-throughs; none trim, copy or check the value.
     */
    public String getApprenticeUserId() {
        return apprenticeUserId;
    }

    public void setApprenticeUserId(String apprenticeUserId) {
        this.apprenticeUserId = apprenticeUserId;
    }

    public String getInitiateRemark() {
        return initiateRemark;
    }

    public void setInitiateRemark(String initiateRemark) {
        this.initiateRemark = initiateRemark;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
