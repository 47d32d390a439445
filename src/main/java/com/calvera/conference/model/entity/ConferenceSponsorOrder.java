/*
 * Holds one sponsorship payment toward a conference as a mutable record with public fields and
 * plain accessors. The string constants list the allowed values for status, payType and
 * payChannel, but every setter stores whatever it receives. The payment side is kept three ways,
 * as the paymentOrderId string and as separate PaymentOrder and AccountTrade objects, and each is
 * set independently.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.va.entity.AccountTrade;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;

import java.util.Date;

/**
 * 赞助订单实体
 */
public class ConferenceSponsorOrder extends OperatingAgencyDataEntity {
    public static final long serialVersionUID = 1L;

    /**
     * These are the values for status. Because status is a plain String, compare it against these
     * constants with equals, since == only matches the same instance.
     */
    public static final String STATUS_PAY_SUCCESS = "pay_success";
    public static final String STATUS_PAY_FAIL = "pay_fail";
    public static final String STATUS_UNPAY = "un_pay";
    /**
     * PAY_TYPE_3RD is the only payType value defined here, and the two channel codes are the only
     * payChannel values. OrderBaseInfo in this package defines more channel codes, such as balance
     * and point mixes, which this class does not list.
     */
    public static final String PAY_TYPE_3RD = "3rd";
    public static final String PAY_CHANNEL_ALIPAY = "alipay";
    public static final String PAY_CHANNEL_WX = "wx";
    /**
     * 会议
     */
    public Conference conference;

    /**
     * 用户
     */
    public String userId;

    /**
     * Stored alongside userId with no link between them, so changing userId leaves userName as it
     * was.
     */
    public String userName;
    /**
     * 赞助款项
     */
    public Double amount;

    /**
     * 支付订单ID
     */
    public String paymentOrderId;

    /**
     * 支付流水
     */
    public AccountTrade accountTrade;

    /**
     * 支付订单
     */
    public PaymentOrder paymentOrder;

    /**
     * 联系人手机
     */
    public String mobile;

    /**
     * 支付时间
     */
    public Date payFinishDate;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 是否移除
     */
    public Boolean remove;

    /**
     * 移除时间
     */
    public Date removeDate;

    /**
     * 支付方式（'3rd'-线上）
     */
    public String payType;

    /**
     * 线上支付类型（'alipay'支付宝，'wx'微信）
     */
    public String payChannel;

    /**
     * 支付状态：
     * 'un_pay'-未支付，'pay_success'-支付成功，'pay_fail'-支付失败
     */
    public String status;

    /**
     * 退款状态（false，true）
     */
    public Boolean isRefund;

    /**
     * 备注
     */
    public String remark;

    public AccountTrade getAccountTrade() {
        return accountTrade;
    }

    /**
     * Returns the boxed Double, which is null until set. Unboxing it into a double for arithmetic
     * then throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public Conference getConference() {
        return conference;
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

    public PaymentOrder getPaymentOrder() {
        return paymentOrder;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    /**
     * The bean property is named refund while the field is isRefund. Code that binds through
     * accessors sees refund, and code that reads public fields sees isRefund. A null value means
     * the flag was never set, which is distinct from false.
     */
    public Boolean getRefund() {
        return isRefund;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Date getRemoveDate() {
        return removeDate;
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

    public void setAccountTrade(AccountTrade accountTrade) {
        this.accountTrade = accountTrade;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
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
     * paymentOrderId and paymentOrder are separate fields, and setting either one leaves the other
     * unchanged, so code that changes the payment must update both.
     */
    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public void setRefund(Boolean refund) {
        isRefund = refund;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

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
