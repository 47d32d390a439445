/*
 * Six independent Boolean switches with a plain getter and setter each. Two are named for
 * automatic approval by payment kind, and four for refunding points or money on cancel or on
 * disapprove. No defaults are set, so a new instance starts with all six null.
 */
package com.calvera.conference.model.entity;

public class ConferenceFlowRule {

    /**
     * The value is null, not false, until set. Reading it into a primitive boolean throws
     * NullPointerException, so it needs a null check or Boolean.TRUE.equals first.
     */
    public Boolean autoApproveForPointPay;

    public Boolean autoApproveForMoneyPay;

    public Boolean refundMoneyForCancel;

    public Boolean refundPointForCancel;

    public Boolean refundPointForDisapprove;

    public Boolean refundMoneyForDisapprove;

    public Boolean getAutoApproveForMoneyPay() {
        return autoApproveForMoneyPay;
    }

    public Boolean getAutoApproveForPointPay() {
        return autoApproveForPointPay;
    }

    public Boolean getRefundMoneyForCancel() {
        return refundMoneyForCancel;
    }

    public Boolean getRefundMoneyForDisapprove() {
        return refundMoneyForDisapprove;
    }

    public Boolean getRefundPointForCancel() {
        return refundPointForCancel;
    }

    public Boolean getRefundPointForDisapprove() {
        return refundPointForDisapprove;
    }

    public void setAutoApproveForMoneyPay(Boolean autoApproveForMoneyPay) {
        this.autoApproveForMoneyPay = autoApproveForMoneyPay;
    }

    public void setAutoApproveForPointPay(Boolean autoApproveForPointPay) {
        this.autoApproveForPointPay = autoApproveForPointPay;
    }

    public void setRefundMoneyForCancel(Boolean refundMoneyForCancel) {
        this.refundMoneyForCancel = refundMoneyForCancel;
    }

    public void setRefundMoneyForDisapprove(Boolean refundMoneyForDisapprove) {
        this.refundMoneyForDisapprove = refundMoneyForDisapprove;
    }

    public void setRefundPointForCancel(Boolean refundPointForCancel) {
        this.refundPointForCancel = refundPointForCancel;
    }

    public void setRefundPointForDisapprove(Boolean refundPointForDisapprove) {
        this.refundPointForDisapprove = refundPointForDisapprove;
    }
}
