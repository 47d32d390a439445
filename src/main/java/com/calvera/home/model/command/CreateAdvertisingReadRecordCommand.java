/*
 * Carries the ids of an advertisement and a user for a command that creates an advertisement read
 * record; the fields are public and also have plain getters and setters.
 */
package com.calvera.home.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建 广告 阅读记录
 */
public class CreateAdvertisingReadRecordCommand extends BaseCommand {

    public String advertisingId;

    /**
     * 用户id
     */
    public String userId;

    public String getAdvertisingId() {
        return advertisingId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
