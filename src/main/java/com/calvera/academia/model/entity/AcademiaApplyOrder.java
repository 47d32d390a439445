/*
 * Represents one registration order for a meeting. It links the registration record, the user and
 * meeting data, the payment order both by id and as an object, and separate balance-account and
 * point trade records. payType and status are plain strings whose known values are the PAY_TYPE_
 * and STATUS_ constants declared here. baseInfo holds the channel and the split of the amount.
 */
package com.calvera.academia.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.calvera.baselibrary.model.va.entity.AccountTrade;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.conference.model.entity.OrderUserInfo;

/**
 * 中央会议报名订单的实体类
 */
public class AcademiaApplyOrder extends OperatingAgencyDataEntity {

    /**
     * 序列化
     */
    public static final long serialVersionUID = 1L;

    /**
     * 第三方支付
     */
    public static final String PAY_TYPE_3RD = "3rd";

    /**
     * 余额支付
     */
    public static final String PAY_TYPE_BALANCE = "balance";

    /**
     * 积分支付
     */
    public static final String PAY_TYPE_POINT = "point";

    /**
     * 未支付
     */
    public static final String STATUS_UNPAY = "un_pay";

    /**
     * 支付成功
     */
    public static final String STATUS_PAY_SUCCESS = "pay_success";

     /**
      * 支付失败
      */
    public static final String STATUS_PAY_FAIL = "pay_fail";

    /**
     * 报名信息
     */
    public AcademiaApplyRecord applyRecord;

    /**
     * 支付订单id
     */
    public String paymentOrderId;

    /**
     * 支付交易记录
     */
    public PaymentOrder paymentOrder;

    /**
     *  用户信息
     */
    public OrderUserInfo userInfo;

    /**
     * 会议信息
     */
    public Academia academia;

    /**
     * 基本信息
     */
    public OrderBaseInfo baseInfo;

    /**
     * 账户变更表
     */
    public AccountTrade accountTrade;

    /**
     * 积分变更表
     */
    public PointTrade pointTrade;

    /**
     * 是否展示
     */
    public Boolean show;

    /**
     * 支付类型
     */
    public String payType;

    /**
     * 报名订单状态
     */
    public String status;

    /**
     * 是否退款
     */
    public Boolean isRefunds;

    /**
     * isRefunds is a Boolean with no initial value, so an order that was never marked holds null
     * rather than false; callers testing it must handle null before unboxing.
     */
    public Boolean getIsRefunds() {
        return isRefunds;
    }

    public void setIsRefunds(Boolean isRefunds) {
        this.isRefunds = isRefunds;
    }

    /**
     * The PAY_TYPE_ values are 3rd, balance and point. OrderBaseInfo names channels with its own
     * PAY_CHANNEL_ constants, and its balance and point values are the same strings as the ones
     * here.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Expected values are STATUS_UNPAY, STATUS_PAY_SUCCESS or STATUS_PAY_FAIL. The setter stores
     * any string without checking it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * show is also a Boolean object and stays null until it is set.
     */
    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    /**
     * The point trade and the account trade are independent fields, so an order can carry either
     * record, both, or neither.
     */
    public PointTrade getPointTrade() {
        return pointTrade;
    }

    public void setPointTrade(PointTrade pointTrade) {
        this.pointTrade = pointTrade;
    }

    public AccountTrade getAccountTrade() {
        return accountTrade;
    }

    public void setAccountTrade(AccountTrade accountTrade) {
        this.accountTrade = accountTrade;
    }

    public AcademiaApplyRecord getApplyRecord() {
        return applyRecord;
    }

    public void setApplyRecord(AcademiaApplyRecord applyRecord) {
        this.applyRecord = applyRecord;
    }

    public OrderUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(OrderUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public Academia getAcademia() {
        return academia;
    }

    public void setAcademia(Academia academia) {
        this.academia = academia;
    }

    /**
     * baseInfo carries the pay channel, the dates, and the total, balance and point amounts for
     * this order.
     */
    public OrderBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(OrderBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * paymentOrderId and paymentOrder are set separately. Nothing here keeps the stored id equal
     * to the id inside the PaymentOrder object.
     */
    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public PaymentOrder getPaymentOrder() {
        return paymentOrder;
    }

    public void setPaymentOrder(PaymentOrder paymentOrder) {
        this.paymentOrder = paymentOrder;
    }
}
