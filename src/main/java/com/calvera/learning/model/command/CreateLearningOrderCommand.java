/*
 * Request payload that starts an order from an existing application. It holds only the user's ID
 * and the application record's ID, with no course or price data.
 */
package com.calvera.learning.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 课程报名申请，并创建订单
 */
public class CreateLearningOrderCommand extends BaseCommand {
    /**
     * 用户ID
     */
    public String userId;

    /**
     * 申请记录ID
     */
    public String applyRecordId;

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public String getUserId() {
        return userId;
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
