/*
 * A User subtype that adds the date of the first visit and a deviceId field of its own.
 */
package com.calvera.baselibrary.model.user.entity;

import java.util.Date;

public class Visitor extends User {
    public Date firstVisitDate;

    /**
     * This field is independent of baseInfo.deviceId that Visitor inherits through User, so
     * callers must decide which one to read.
     */
    public String deviceId;

    public Date getFirstVisitDate() {
        return firstVisitDate;
    }

    public void setFirstVisitDate(Date firstVisitDate) {
        this.firstVisitDate = firstVisitDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
