/*
 * Holds one payment order for a request to attend a conference as a replacement, as a data object
 * whose getters and setters read and write public fields directly. Its constants name three order
 * states and three payment types: balance, point and third-party. The order keeps separate fields
 * for each amount (balance, pointAmount, amount and sceneServiceAmount) and separate links to a
 * PointTrade, an AccountTrade and a PaymentOrder. paymentOrderId is stored apart from
 * paymentOrder, so setting one leaves the other unchanged. No method computes a total or checks
 * that payType matches the amounts filled in, so the caller sets each value.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.calvera.baselibrary.model.va.entity.AccountTrade;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;

import java.util.Date;

/**
 * 参会替代申请订单
 */
public class ConferenceReplaceApplyOrder extends OperatingAgencyDataEntity {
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
     * 余额支付
     */
    public static final String PAY_TYPE_BALANCE = "balance";
    /**
     * 学分支付
     */
    public static final String PAY_TYPE_POINT = "point";
    /**
     * 第三方支付
     */
    public static final String PAY_TYPE_3RD = "3rd";
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 用户姓名
     */
    public String userName;
    /**
     * 用户id
     */
    public String userId;
    /**
     * 申请人手机号
     */
    public String mobile;
    /**
     * 业务类型
     */
    public String businessType;
    /**
     * 支付渠道
     */
    public String payChannel;
    /**
     * 支付类型
     */
    public String payType;
    /**
     * 费用类型
     */
    public String feeType;
    /**
     * 订单状态
     */
    public String status;
    /**
     * 支付完成时间
     */
    public Date payFinishDate;
    /**
     * 第三方支付订单
     */
    public PaymentOrder paymentOrder;
    /**
     * 删除时间
     */
    public Date removeDate;
    /**
     * 删除状态
     */
    public Boolean remove;
    /**
     * 申请人数
     */
    public Integer applyNum;
    /**
     * 会议
     */
    public Conference conference;
    /**
     * 学分
     */
    public Double pointAmount;
    /**
     * Nothing here ties this trade to pointAmount; each has its own setter and can be set without
     * the other.
     */
    public PointTrade pointTrade;

    /**
     * 第三方支付的费用
     */
    public Double amount;
    /**
     * Set independently of amount and balance; no method here links them.
     */
    public AccountTrade accountTrade;


    /**
     * 余额
     */
    public Double balance;
    /**
     * 现场服务费
     */
    public Double sceneServiceAmount;
    /**
     * 第三方支付订单id
     */
    public String paymentOrderId;
    /**
     * 备注
     */
    public String remark;
    /**
     * 是否退款
     */
    public Boolean isRefund;

    public AccountTrade getAccountTrade() {
        return accountTrade;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * Boxed Integer, so an order with no head count set returns null rather than 0.
     */
    public Integer getApplyNum() {
        return applyNum;
    }

    public Double getBalance() {
        return balance;
    }

    public String getBusinessType() {
        return businessType;
    }

    public Conference getConference() {
        return conference;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getFeeType() {
        return feeType;
    }

    /**
     * Reads the same isRefund field as getRefund below. Because both exist, JavaBeans
     * introspection reports two properties, isRefund and refund, for one value.
     */
    public Boolean getIsRefund() {
        return isRefund;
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

    public Double getPointAmount() {
        return pointAmount;
    }

    public PointTrade getPointTrade() {
        return pointTrade;
    }

    /**
     * Second reader of isRefund; it returns the same boxed value as getIsRefund, which is null
     * when the field was never set.
     */
    public Boolean getRefund() {
        return isRefund;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Null when never set, not false, so a check for removed orders has to treat null explicitly.
     */
    public Boolean getRemove() {
        return remove;
    }

    public Date getRemoveDate() {
        return removeDate;
    }

    public Double getSceneServiceAmount() {
        return sceneServiceAmount;
    }

    /**
     * setStatus accepts any string, so the value is not limited to the three STATUS_ constants.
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

    public void setApplyNum(Integer applyNum) {
        this.applyNum = applyNum;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    /**
     * Writes the same field as setRefund, so whichever of the two is called last decides the
     * stored value.
     */
    public void setIsRefund(Boolean isRefund) {
        this.isRefund = isRefund;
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

    /**
     * Any string is stored; nothing here limits it to the PAY_TYPE_ constants or compares it with
     * the amounts set.
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaymentOrder(PaymentOrder paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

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
     * Assigns without this. because the parameter is named refund and so does not hide the field
     * isRefund.
     */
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

    public void setSceneServiceAmount(Double sceneServiceAmount) {
        this.sceneServiceAmount = sceneServiceAmount;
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
