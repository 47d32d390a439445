/*
 * Holds one user's id, name, title, unit name, mobile and stay situation as public strings. Each
 * field is null until set and nothing is checked.
 */
package com.calvera.conference.model.dto;

public class ConferenceReplaceApplyUserDTO {


    public String userId;

    public String userName;

    public String title;

    public String unitName;

    public String mobile;

    /**
     * Free-form text; this class sets no list of allowed values.
     */
    public String staySituation;

    public String getMobile() {
        return mobile;
    }

    public String getStaySituation() {
        return staySituation;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Stores the mobile string exactly as given, with no format check.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStaySituation(String staySituation) {
        this.staySituation = staySituation;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
