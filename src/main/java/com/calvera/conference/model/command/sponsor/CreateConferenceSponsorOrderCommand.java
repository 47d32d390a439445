/*
 * Requests a sponsorship order for a conference: a conference id and a Double amount, held in
 * public fields with plain accessors.
 */
package com.calvera.conference.model.command.sponsor;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建会议赞助订单命令
 */
public class CreateConferenceSponsorOrderCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 会议 id
     */
    public String conferenceId;

    /**
     * 赞助金额
     */
    public Double amount;

    public Double getAmount() {
        return amount;
    }

    /**
     * No sign or range check: null, zero or negative amounts are stored as given.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
