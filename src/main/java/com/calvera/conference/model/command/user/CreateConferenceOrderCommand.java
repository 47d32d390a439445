/*
 * Carries what is needed to create a conference order: the conference and user ids, the stay
 * description, arrival and check-out dates as text, and a business type code. Each field is a
 * public String with plain accessors, so any value, null included, is stored unchanged.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateConferenceOrderCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 会议id
     */
    public String conferenceId;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 住宿情况
     */
    public String staySituation;

    /**
     * 入住时间
     */
    public String arrivalDate;

    /**
     * 退房时间
     */
    public String checkOutDate;

    /**
     * 业务类型 code
     */
    public String businessType;

    public String getArrivalDate() {
        return arrivalDate;
    }

    /**
     * Dates arrive as strings; their format and whether arrival comes before check-out are not
     * checked in this class.
     */
    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * businessType holds a code string; no list of valid codes is kept here.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getStaySituation() {
        return staySituation;
    }

    public void setStaySituation(String staySituation) {
        this.staySituation = staySituation;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
