/*
 * Command that carries the fields needed to add a manager to an offline exam: the manager's user
 * id, mobile number and the exam id. Each value is exposed both as a public field and through a
 * plain getter and setter.
 */
package com.calvera.exam.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 线下考试管理员创建命令
 */
public class CreateOfflineExamManagerCommand extends BaseCommand {
    /**
     * The fixed id lets serialized commands stay compatible while the fields stay the same.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 管理员用户ID
     */
    public String managerUserId;
    /**
     * 手机号
     */
    public String managerUserMobile;
    /**
     * 考试ID
     */
    public String offlineExamId;

    public String getManagerUserId() {
        return this.managerUserId;
    }

    public void setManagerUserId(String managerUserId) {
        this.managerUserId = managerUserId;
    }

    public String getManagerUserMobile() {
        return this.managerUserMobile;
    }

    public void setManagerUserMobile(String managerUserMobile) {
        this.managerUserMobile = managerUserMobile;
    }

    public String getOfflineExamId() {
        return this.offlineExamId;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }
}
