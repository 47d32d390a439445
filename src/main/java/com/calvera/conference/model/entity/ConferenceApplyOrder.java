/*
 * Holds one conference registration order as a mutable data object with public fields and matching
 * getters and setters. A read or write through either the field or the accessor reaches the same
 * storage. The string constants give the order-type, pay-type and status codes that code can put
 * in payType and status, but no member checks or limits those values. The order links to its
 * payment order, account trade, point trade, registration record and conference, and each setter
 * replaces only its own reference.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.calvera.baselibrary.model.va.entity.AccountTrade;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;

/**
 * 会议报名订单
 *
 */
public class ConferenceApplyOrder extends OperatingAgencyDataEntity {

    /**
     * Java serialization reads this constant as the class's stream version, so changing it makes
     * data written under the old value fail to read back.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 订单类型 会议直播
     */
    public static final String TYPE_LIVE = "live";

    /**
     * 订单类型：学分
     */
    public static final String TYPE_CREDIT = "credit";

    /**
     * Holds "scene", the same text as ConferenceApplyRecord.TYPE_SCENE, and TYPE_LIVE matches that
     * class's "live", so codes from the two classes compare equal with equals().
     */
    public static final String TYPE_SCENE = "scene";

    /**
     * Pay-type codes join the parts 3rd, balance and point with underscores, and 3rd always comes
     * first whatever the order in the constant's name: PAY_TYPE_BALANCE_3RD is "3rd_balance" and
     * PAY_TYPE_BALANCE_POINT_3RD is "3rd_balance_point".
     */
    public static final String PAY_TYPE_3RD = "3rd";
    public static final String PAY_TYPE_BALANCE = "balance";
    public static final String PAY_TYPE_BALANCE_POINT = "balance_point";
    public static final String PAY_TYPE_BALANCE_3RD = "3rd_balance";
    public static final String PAY_TYPE_BALANCE_POINT_3RD = "3rd_balance_point";
    public static final String PAY_TYPE_POINT = "point";
    public static final String PAY_TYPE_POINT_3RD = "3rd_point";

    /**
     * Status codes are plain lowercase strings compared by value, and nothing in this class limits
     * status to these five or fixes the moves between them.
     */
    public static final String STATUS_UNPAY = "un_pay";

    public static final String STATUS_PAY_FAIL = "pay_fail";

    public static final String STATUS_PAY_SUCCESS = "pay_success";

    public static final String STATUS_TRANSFER_SUCCESS = "transfer_success";

    public static final String STATUS_TRANSFER_FAIL = "transfer_fail";

    /**
     * 业务类型（代报名订单等）
     */
    public String businessType;

    /**
     * 报名编码
     */
    public OrderBaseInfo baseInfo;

    /**
     * 收款账户
     */
    public AccountTrade accountTrade;

    /**
     * 账户订单
     */
    public PaymentOrder paymentOrder;

    /**
     * 是否需要显示
     */
    public Boolean show;

    /**
     * 订单用户信息
     */
    public OrderUserInfo userInfo;

    /**
     * 支付单号
     */
    public String paymentOrderId;

    /**
     * 订单状态
     */
    public String status;

    /**
     * 支付方式
     */
    public String payType;

    /**
     * 积分交易
     */
    public PointTrade pointTrade;

    /**
     * 报名记录
     */
    public ConferenceApplyRecord applyRecord;

    /**
     * 是否已退款
     */
    public Boolean isRefund;

    /**
     * 会议
     */
    public Conference conference;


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

    public PaymentOrder getPaymentOrder() {
        return paymentOrder;
    }

    public void setPaymentOrder(PaymentOrder paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public OrderUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(OrderUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Set independently of paymentOrder: nothing here keeps this id equal to the linked
     * PaymentOrder's own id, so updating one leaves the other as it was.
     */
    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public PointTrade getPointTrade() {
        return pointTrade;
    }

    public void setPointTrade(PointTrade pointTrade) {
        this.pointTrade = pointTrade;
    }

    public ConferenceApplyRecord getApplyRecord() {
        return applyRecord;
    }

    /**
     * Replaces only this side of the link, and the record's conferenceApplyOrder is not pointed
     * back at this order.
     */
    public void setApplyRecord(ConferenceApplyRecord applyRecord) {
        this.applyRecord = applyRecord;
    }

    /**
     * The accessor names form the bean property refund, not isRefund. The Boolean stays null until
     * set, and unboxing null in a condition throws NullPointerException.
     */
    public Boolean getRefund() {
        return isRefund;
    }

    public void setRefund(Boolean refund) {
        isRefund = refund;
    }

    public Conference getConference() {
        return conference;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }
}
