/*
 * Holds one sponsorship entry: the conference name, the amount as a Double, and the date.
 */
package com.calvera.conference.model.dto;

import java.util.Date;

public class ConferenceSponsorDTO {
    /**
     * 冠名会议
     */
    public String conferenceName;

    /**
     * 冠名费用
     */
    public Double amount;

    /**
     * 冠名时间
     */
    public Date sponsorDate;

    public Double getAmount() {
        return amount;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public Date getSponsorDate() {
        return sponsorDate;
    }

    /**
     * amount may be null. Because it is binary floating point, a value like 0.1 is stored only
     * approximately.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
    }

    /**
     * Stores the caller's Date reference rather than a copy.
     */
    public void setSponsorDate(Date sponsorDate) {
        this.sponsorDate = sponsorDate;
    }
}
