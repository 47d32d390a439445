/*
 * Command that registers a visitor identity from a device id, its single field.
 */
package com.calvera.baselibrary.model.user.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 游客身份注册
 */
public class CreateVisitorCommand extends BaseCommand {

    public String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
