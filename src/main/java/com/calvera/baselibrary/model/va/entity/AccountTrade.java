/*
 * Records one movement on an account: its kind (TYPE_IN, TYPE_OUT, TYPE_FROZEN or TYPE_UN_FREEZE),
 * its amount and time, and the account it touched. It also keeps a String snapshot of that
 * account, the business order behind the movement, and who performed it. Every value is a public
 * field set by callers. The class supplies the constant strings that type, businessOrderType and
 * operatorType are meant to take, but it checks none of them.
 */
package com.calvera.baselibrary.model.va.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

public class AccountTrade extends StringIdBaseEntity {

    /**
     * 流入交易
     */
    public static final String TYPE_IN = "in";
    /**
     * 流出交易
     */
    public static final String TYPE_OUT = "out";

    /**
     * 冻结交易
     */
    public static final String TYPE_FROZEN = "frozen";
    /**
     * 解冻交易
     */
    public static final String TYPE_UN_FREEZE = "un_freeze";

    /**
     * 交易金额
     */
    public Double amount;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * Holds the whole Account object rather than an id, so whatever the caller set is what later
     * readers see.
     */
    public Account account;
    /**
     * Kept as a plain String. This class neither builds nor parses it, so its format is whatever
     * the code that writes it chose.
     */
    public String accountSnapshotAfter;

    /**
     * Together with businessOrderType, this points back to the order behind the trade. The
     * ORDER_TYPE_* constants below are the type values defined in this class.
     */
    public String businessOrderId;
    public String businessOrderType;

    /**
     * 取值于OPERATOR_TYPE_*
     */
    public String operatorType;
    /**
     * Id and name of whoever performed the trade, of the kind given by operatorType. Both are free
     * strings that are not checked against each other.
     */
    public String operatorId;
    public String operatorName;

    public String description;
    public String remark;

    /**
     * Takes one of the TYPE_* values. TYPE_IN and TYPE_OUT use the same strings, "in" and "out",
     * as PaymentOrder.TYPE_IN and PaymentOrder.TYPE_OUT.
     */
    public String type;
    /**
     * These two values equal PaymentOrder.BIZ_ORDER_TYPE_WITHDRAW_CASH ("withdraw_cash") and
     * PaymentOrder.BIZ_ORDER_TYPE_HONORARIA ("honoraria"), so a businessOrderType string compares
     * equal across both entities.
     */
    public static final String ORDER_TYPE_WITHDRAW_CASH="withdraw_cash";
    public static final String ORDER_TYPE_HONORARIA="honoraria";

    /**
     * Values for operatorType. They are free strings, so a value outside these three is stored
     * without complaint.
     */
    public static final String  OPERATOR_TYPE_USER="user";
    public static final String  OPERATOR_TYPE_ADMINISTRATOR="administrator";
    public static final String  OPERATOR_TYPE_SYSTEM="system";

    public Account getAccount() {
        return account;
    }

    public String getAccountSnapshotAfter() {
        return accountSnapshotAfter;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public String getBusinessOrderType() {
        return businessOrderType;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountSnapshotAfter(String accountSnapshotAfter) {
        this.accountSnapshotAfter = accountSnapshotAfter;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public void setBusinessOrderType(String businessOrderType) {
        this.businessOrderType = businessOrderType;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }
}
