/*
 * Holds a user's status flags, last login time and total honoraria amount, reached from
 * User.status. Every field is a wrapper type or a Date, so an unset value is null rather than
 * false or zero.
 */
package com.calvera.baselibrary.model.user.entity;

import java.util.Date;

public class UserStatus {

    /**
     * Each Boolean flag can be true, false or null, and unboxing a null flag into a boolean throws
     * NullPointerException.
     */
    public Boolean onlineStatus;
    public Boolean mobileValid;
    public Boolean emailValid;
    public Boolean realNameValid;
    public Boolean forbidden;
    public Date lastLoginDate;
    /**
     * This class only stores the amount and never sums it from orders. When unset it is null, and
     * unboxing it into a double then throws NullPointerException.
     */
    public Double totalHonorariaAmount;

    public Boolean getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public Boolean getMobileValid() {
        return mobileValid;
    }

    public void setMobileValid(Boolean mobileValid) {
        this.mobileValid = mobileValid;
    }

    public Boolean getEmailValid() {
        return emailValid;
    }

    public void setEmailValid(Boolean emailValid) {
        this.emailValid = emailValid;
    }

    public Boolean getRealNameValid() {
        return realNameValid;
    }

    public void setRealNameValid(Boolean realNameValid) {
        this.realNameValid = realNameValid;
    }

    public Boolean getForbidden() {
        return forbidden;
    }

    public void setForbidden(Boolean forbidden) {
        this.forbidden = forbidden;
    }

    public Date getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(Date lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public Double getTotalHonorariaAmount() {
        return totalHonorariaAmount;
    }

    public void setTotalHonorariaAmount(Double totalHonorariaAmount) {
        this.totalHonorariaAmount = totalHonorariaAmount;
    }
}
