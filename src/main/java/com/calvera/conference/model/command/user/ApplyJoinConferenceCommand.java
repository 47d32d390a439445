/*
 * Holds one user's application to join a conference: the user and conference ids, a stay
 * description, arrival and check-out dates, and a join type. Every field is a public String with a
 * plain getter and setter. Dates are kept as text, so their format is not checked here and
 * check-out is not compared with arrival.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 申请参加会议Command
 */
public class ApplyJoinConferenceCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;
    /**
     * 申请会议的userId
     */
    public String userId;

    /**
     * 申请参会的会议Id
     */
    public String conferenceId;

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
     * 参会类型 <br/>
     */
    public String joinType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getStaySituation() {
        return staySituation;
    }

    public void setStaySituation(String staySituation) {
        this.staySituation = staySituation;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getJoinType() {
        return joinType;
    }

    /**
     * Any string, including null, is accepted; no list of join types is enforced in this class.
     */
    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }
}
