/*
 * Records one user's purchase of a public lesson: who paid, how they paid (third-party, balance or
 * points, per the PAY_TYPE constants), the amounts, the linked account, point and remote payment
 * records, the order status and the removal flags. Each field is public and mirrored by a getter
 * and setter that read or write it directly, with no validation and no link between fields.
 * Setting paymentOrder does not change paymentOrderId, and setting status does not set
 * payFinishDate. The class extends OperatingAgencyDataEntity and inherits whatever that type
 * holds.
 */
package com.calvera.dorlanor.data.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.calvera.baselibrary.model.va.entity.AccountTrade;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;

import java.util.Date;

/**
 * 用户购买公开课订单.
 */
public class PublicLessonLearningOrder extends OperatingAgencyDataEntity {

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
     * 待支付
     */
    public static final String STATUS_UNPAY = "un_pay";
    /**
     * 支付失败
     */
    public static final String STATUS_PAY_FAIL = "pay_fail";

    /**
     * 支付成功
     */
    public static final String STATUS_PAY_SUCCESS = "pay_success";

    /**
     * 用户id
     */
    public String userId;
    /**
     * 支付方式
     */
    public String payType;
    /**
     * 发生金额
     */
    public Double amount;
    /**
     * 余额
     */
    public Double balance;
    /**
     * 流水
     */
    public AccountTrade accountTrade;
    /**
     * 积分
     */
    public Double pointAmount;
    /**
     * 积分流水
     */
    public PointTrade pointTrade;
    /**
     * 支付时间
     */
    public Date payFinishDate;
    /**
     * 支付渠道
     */
    public String payChannel;
    /**
     * 远程付款订单id
     */
    public String paymentOrderId;
    /**
     * 远程付款订单
     */
    public PaymentOrder paymentOrder;
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 订单状态
     */
    public String status;
    /**
     * 关联的电话号码
     */
    public String mobile;
    /**
     * 备注
     */
    public String remark;
    /**
     * 退款状态
     */
    public Boolean isRefund;
    /**
     * 用户姓名
     */
    public String userName;
    /**
     * 是否删除
     */
    public Boolean remove;
    /**
     * 删除时间
     */
    public Date removeDate;

    public AccountTrade getAccountTrade() {
        return accountTrade;
    }

    /**
     * amount is a boxed Double and may be null; unboxing a null value throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public Double getBalance() {
        return balance;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public Date getPayFinishDate() {
        return payFinishDate;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Returns the stored PaymentOrder reference, which is kept apart from paymentOrderId; the two
     * agree only if the caller sets both.
     */
    public PaymentOrder getPaymentOrder() {
        return paymentOrder;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    /**
     * pointAmount and balance are separate from amount, so an order can carry a cash figure, a
     * point figure or both, exactly as its setters left them.
     */
    public Double getPointAmount() {
        return pointAmount;
    }

    public PointTrade getPointTrade() {
        return pointTrade;
    }

    /**
     * Reads the field isRefund; under JavaBeans naming this getter and setRefund form a property
     * called refund, so tools that map by accessors see that name while direct field access sees
     * isRefund.
     */
    public Boolean getRefund() {
        return isRefund;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns a Boolean that is null when never set, so test it with Boolean.TRUE.equals rather
     * than unboxing it.
     */
    public Boolean getRemove() {
        return remove;
    }

    public Date getRemoveDate() {
        return removeDate;
    }

    /**
     * Any string is accepted here; the STATUS_ constants give the expected values.
     */
    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountTrade(AccountTrade accountTrade) {
        this.accountTrade = accountTrade;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaymentOrder(PaymentOrder paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    /**
     * Stores only the id; paymentOrder is neither loaded nor cleared by this call.
     */
    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public void setPointAmount(Double pointAmount) {
        this.pointAmount = pointAmount;
    }

    public void setPointTrade(PointTrade pointTrade) {
        this.pointTrade = pointTrade;
    }

    /**
     * The parameter is named refund but lands in isRefund, the same field that getRefund reads.
     */
    public void setRefund(Boolean refund) {
        isRefund = refund;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Changing this flag leaves removeDate as it was, because the two fields are set
     * independently.
     */
    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setRemoveDate(Date removeDate) {
        this.removeDate = removeDate;
    }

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
