/*
 * Duplicate-check order entity that extends OperatingAgencyDataEntity. It records the paper file,
 * fee, user, refund and check state, and how and whether the order was paid. payBy3rd or
 * payByBalance records the channel, the pay type and the id of the payment record. payFinish then
 * moves status to pay_success or pay_fail from the payment outcome. paymentOrderId is shared by
 * both pay paths and holds a PaymentOrder id or an AccountTrade id, so payType tells which one it
 * names. No method here sets PAY_TYPE_POINT or pointTrade; only their setters do.
 */
package com.calvera.paper.model.vo;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.base.entity.AttachFile;
import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.calvera.baselibrary.model.va.entity.AccountTrade;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.paper.model.command.ModifyOrderCommand;
import com.calvera.paper.model.command.PayPaperDuplicateCheckOrderCommand;

import java.util.Date;

/**
 * 论文查重订单
 */
public class PaperDuplicateCheckOrder extends OperatingAgencyDataEntity {
    /**
     * 待支付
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
     * 支付类型--第三方平台
     */
    public static final String PAY_TYPE_3RD = "3rd";

    /**
     * 支付类型--余额
     */
    public static final String PAY_TYPE_BALANCE = "balance";

    /**
     * 支付类型--积分
     */
    public static final String PAY_TYPE_POINT = "point";
    /**
     * 查重论文信息
     */
    public AttachFile paperInfo;

    /**
     * 用户查重费
     */
    public Double amount;

    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 用户id
     */
    public String userId;

    /**
     * 用户真实姓名
     */
    public String userName;

    /**
     * 手机号
     */
    public String mobile;
    /**
     * 是否退单
     */
    public Boolean isRefund;

    /**
     * 退单备注
     */
    public String remark;

    /**
     * 查重状态
     */
    public int checkStatus;

    /**
     * 查重状态
     */
    public String checkStatusStr;

    /**
     * app客户端查重状态显示
     */
    public String checkStatusAppStr;


    /**
     * 支付渠道
     */
    public String payChannel;

    /**
     * 支付类型
     */
    public String payType;

    /**
     * 支付订单id
     */
    public String paymentOrderId;

    /**
     * 第三方支付渠道支付订单
     */
    public PaymentOrder paymentOrder;


    /**
     * 余额支付交易
     */
    public AccountTrade accountTrade;

    /**
     * 余额金额
     */
    public Double balance;

    /**
     * 积分支付交易
     */
    public PointTrade pointTrade;

    /**
     * 积分数量
     */
    public Double pointAmount;

    /**
     * 逻辑删除
     */
    public Boolean remove;
    /**
     * 逻辑删除日期
     */
    public Date removeDate;

    /**
     * 支付完成时间
     */
    public Date payFinishDate;

    /**
     * 状态
     */
    public String status;

    /**
     * Only payByBalance fills this, and only when the trade passed to it is non-null.
     */
    public AccountTrade getAccountTrade() {
        return accountTrade;
    }

    /**
     * amount is the user's check fee; balance and pointAmount are separate Double fields, and
     * nothing in this class computes one from another.
     */
    public Double getAmount() {
        return amount;
    }

    public Double getBalance() {
        return balance;
    }

    /**
     * checkStatus is a primitive int that reads 0 until set. checkStatusStr and checkStatusAppStr
     * are separate text fields that this class never derives from it.
     */
    public int getCheckStatus() {
        return checkStatus;
    }

    public String getCheckStatusAppStr() {
        return checkStatusAppStr;
    }

    public String getCheckStatusStr() {
        return checkStatusStr;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * getIsRefund and getRefund both return isRefund, which may be null.
     */
    public Boolean getIsRefund() {
        return isRefund;
    }

    public String getMobile() {
        return mobile;
    }

    public AttachFile getPaperInfo() {
        return paperInfo;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * payFinishDate is filled only by payFinish on success, or by its setter, using the current
     * time of the machine running the code.
     */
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

    /**
     * payFinish writes only STATUS_PAY_SUCCESS or STATUS_PAY_FAIL here; the pay methods leave
     * status alone.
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

    /**
     * 支付信息
     */
    public void payBy3rd(PayPaperDuplicateCheckOrderCommand command, PaymentOrder paymentOrder) {
        // A null paymentOrder leaves paymentOrderId and paymentOrder as they were, yet the channel
        // and type below are still written.
        if (paymentOrder != null) {
            this.setPaymentOrderId(paymentOrder.getId());
            this.setPaymentOrder(paymentOrder);
        }
        // command must be non-null, since getPayChannel is called on it in every case.
        this.setPayChannel(command.getPayChannel());
        this.setPayType(PaperDuplicateCheckOrder.PAY_TYPE_3RD);

    }

    /**
     * Balance counterpart of payBy3rd. The trade's id goes into the shared paymentOrderId and the
     * trade into accountTrade. A null trade still records the channel and PAY_TYPE_BALANCE.
     */
    public void payByBalance(PayPaperDuplicateCheckOrderCommand command, AccountTrade accountTrade) {
        if (accountTrade != null) {
            this.setPaymentOrderId(accountTrade.getId());
            this.setAccountTrade(accountTrade);
        }
        this.setPayChannel(command.getPayChannel());
        this.setPayType(PaperDuplicateCheckOrder.PAY_TYPE_BALANCE);

    }

    /**
     * Sets status from the given PaymentOrder. A null argument is treated as a point or balance
     * payment and marks success at once. A non-null order changes status only once it is closed.
     * For example, closed with paySuccess true gives pay_success and stamps payFinishDate. Closed
     * and unpaid gives pay_fail. Still open leaves both status and date untouched, so the method
     * can be called again after the order closes.
     */
    public void payFinish(PaymentOrder paymentOrder) {
        if (paymentOrder != null) {
            // 若是第三方支付渠道支付，则需要判断 我们的支付单是否关闭了，如果关闭了，是否支付成功，支付成功修改状态
            if (paymentOrder.getClose()) {
                if (paymentOrder.getPaySuccess()) {
                    this.setStatus(STATUS_PAY_SUCCESS);
                    this.setPayFinishDate(new Date());
                } else {
                    // Failure sets no finish date, so payFinishDate keeps whatever value it had.
                    this.setStatus(STATUS_PAY_FAIL);
                }
            }
        } else {
            // 积分或者余额支付，直接修改状态，支付完成时间
            this.setStatus(STATUS_PAY_SUCCESS);
            // This branch does not look at payType, so passing null always marks the order paid,
            // whatever its pay type.
            this.setPayFinishDate(new Date());
        }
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

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCheckStatusAppStr(String checkStatusAppStr) {
        this.checkStatusAppStr = checkStatusAppStr;
    }

    public void setCheckStatusStr(String checkStatusStr) {
        this.checkStatusStr = checkStatusStr;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * setIsRefund and setRefund both write isRefund, so whichever is called last decides the
     * value.
     */
    public void setIsRefund(Boolean refund) {
        isRefund = refund;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPaperInfo(AttachFile paperInfo) {
        this.paperInfo = paperInfo;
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

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public void setPointAmount(Double pointAmount) {
        this.pointAmount = pointAmount;
    }

    public void setPointTrade(PointTrade pointTrade) {
        this.pointTrade = pointTrade;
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

    public void modify(ModifyOrderCommand modifyOrderCommand) {
    }
}
