package com.calvera.vip.model.vo;

/**
 * One of the five users who recommended most: name and count of successful recommendations.
 */
public class InviteRecordTopFiveDTO {

    public String userName;

    public int count;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
