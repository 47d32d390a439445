/*
 * Records one request to top up a user's account. It holds the user's id, name and mobile, the
 * amount and channel, and the PaymentOrder that carries the actual payment, referenced both by id
 * and by object. Its status strings equal PaymentOrder's unpaid, success and fail values. It keeps
 * its own payFinishDate and status, and nothing here syncs either of them with the linked payment
 * order.
 */
package com.calvera.baselibrary.model.va.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

public class RechargeOrder extends OperatingAgencyDataEntity {
    public static final long serialVersionUID = 1L;

	public String userId;
    public String userName;
    public String mobile;
    /**
     * paymentOrderId and paymentOrder are set separately. Nothing here keeps the id equal to the
     * object's id, so code should set both or read only the one it knows was filled.
     */
    public String paymentOrderId;
    /**
     * A free string. PAY_TYPE_WX and PAY_TYPE_ALIPAY are the values defined here, and they equal
     * PaymentOrder.PAY_CHANNEL_WX and PAY_CHANNEL_ALIPAY.
     */
    public String payChannel;
	public Double amount;
    public PaymentOrder paymentOrder;
    public Date createDate;
    public String status;
    public Date payFinishDate;
    public String remark;

    public final static String STATUS_UNPAY = "un_pay";
    public final static String STATUS_PAY_SUCCESS = "pay_success";
    public final static String STATUS_PAY_FAIL = "pay_fail";

    public final static String PAY_TYPE_WX = "wx";
    public final static String PAY_TYPE_ALIPAY = "alipay";

    public Double getAmount() {
        return amount;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getMobile() {
        return mobile;
    }

    public PaymentOrder getPaymentOrder() {
        return paymentOrder;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public Date getPayFinishDate() {
        return payFinishDate;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPaymentOrder(PaymentOrder paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Any string is stored. The STATUS_* constants name the expected values, but no transition
     * between them is enforced.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
