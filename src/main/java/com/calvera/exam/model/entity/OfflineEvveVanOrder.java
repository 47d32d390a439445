/*
 * Ties an offline exam and an application record to their payment data: a payment order and its
 * id, an account trade, a point trade, a refund flag, and user and base order info. String
 * constants list the order statuses and pay types, but status and payType are free strings whose
 * setters accept any value, so nothing here enforces an order of statuses. OfflineEvveVanRecord
 * points back to its order through its own field, and setting either side never sets the other.
 */
package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.calvera.baselibrary.model.va.entity.AccountTrade;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;

/**
 * The status and pay-type constants are Strings, so tests against status or payType must use
 * equals rather than ==, which compares references.
 */
public class OfflineEvveVanOrder extends OperatingAgencyDataEntity {

    /**
     * 待支付状态
     */
    public static final String STATUS_UNPAY = "un_pay";

    /**
     * 支付成功状态
     */
    public static final String STATUS_PAY_SUCCESS = "pay_success";

    /**
     * 支付失败状态
     */
    public static final String STATUS_PAY_FAIL = "pay_fail";

    /**
     * 打款成功状态
     */
    public static final String STATUS_TRANSFER_SUCCESS = "transfer_success";

    /**
     * 打款失败状态
     */
    public static final String STATUS_TRANSFER_FAIL = "transfer_fail";

    public static final String PAY_TYPE_3RD = "3rd";

    public static final String PAY_TYPE_BALANCE = "balance";

    public static final String PAY_TYPE_POINT = "point";

    public static final long serialVersionUID = 1L;

    public OfflineExam offlineExam;

    public OfflineEvveVanRecord offlineEvveVanRecord;

    /**
     * The id and the PaymentOrder object are separate fields; setPaymentOrder does not update
     * paymentOrderId, nor the reverse.
     */
    public String paymentOrderId;

    /**
     * Boxed Boolean, so null, true and false are all possible, and unboxing null throws
     * NullPointerException.
     */
    public Boolean show;

    public PaymentOrder paymentOrder;

    public String status;

    public String payType;

    public AccountTrade accountTrade;

    public PointTrade pointTrade;

    /**
     * The accessors are named getRefund and setRefund, so the JavaBeans property name is refund
     * while the public field is isRefund. Mapping by field and mapping by property therefore yield
     * different names.
     */
    public Boolean isRefund;

    public OrderUserInfo userInfo;

    public OrderBaseInfo baseInfo;

    public AccountTrade getAccountTrade() {
        return accountTrade;
    }

    public void setAccountTrade(AccountTrade accountTrade) {
        this.accountTrade = accountTrade;
    }

    public OrderBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(OrderBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public OfflineExam getOfflineExam() {
        return offlineExam;
    }

    public void setOfflineExam(OfflineExam offlineExam) {
        this.offlineExam = offlineExam;
    }

    public OfflineEvveVanRecord getOfflineEvveVanRecord() {
        return offlineEvveVanRecord;
    }

    public void setOfflineEvveVanRecord(OfflineEvveVanRecord offlineEvveVanRecord) {
        this.offlineEvveVanRecord = offlineEvveVanRecord;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public PaymentOrder getPaymentOrder() {
        return paymentOrder;
    }

    public void setPaymentOrder(PaymentOrder paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public PointTrade getPointTrade() {
        return pointTrade;
    }

    public void setPointTrade(PointTrade pointTrade) {
        this.pointTrade = pointTrade;
    }

    public Boolean getRefund() {
        return isRefund;
    }

    public void setRefund(Boolean refund) {
        isRefund = refund;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public OrderUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(OrderUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
