/*
 * Names the user and the offline exam an order is to be created for; both are plain public id
 * strings with pass-through accessors and no checks.
 */
package com.calvera.exam.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 生成线下考试订单命令
 *
 */
public class CreateOfflineExamOrderCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 线下考试id
     */
    public String offlineExamId;

    public String getOfflineExamId() {
        return offlineExamId;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
