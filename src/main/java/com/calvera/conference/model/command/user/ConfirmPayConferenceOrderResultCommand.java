/*
 * Asks to confirm the result of paying a conference order, identified only by its payment order id
 * in a public field with plain accessors.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

public class ConfirmPayConferenceOrderResultCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    public String paymentOrderId;

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }
}
