/*
 * Command object for paying one or more business orders from an account balance: a list of order
 * ids, an order type and an amount. The setters store values unchecked, and the list is kept by
 * reference, so later changes to the caller's list show up here.
 */
package com.calvera.baselibrary.model.knowledge.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

public class BalancePaymentCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * String keys for three balance kinds; nothing in this class compares them with
     * businessOrderType or any other field.
     */
    public static final String KB_LESSON_SALE_BALANCE = "kb_lesson_sale_balance";
    public static final String CL_LEARNING_SALE_BALANCE = "cl_learning_sale_balance";
    public static final String HONORARIA_BALANCE = "honoraria_balance";

    /**
     * 订单ID列表
     */
    public List<String> businessOrderIds;

    /**
     * 订单类型
     */
    public String businessOrderType;

    /**
     * 账户支付的金额
     */
    public Double amount;

    public Double getAmount() {
        return amount;
    }

    public List<String> getBusinessOrderIds() {
        return businessOrderIds;
    }

    public String getBusinessOrderType() {
        return businessOrderType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBusinessOrderIds(List<String> businessOrderIds) {
        this.businessOrderIds = businessOrderIds;
    }

    public void setBusinessOrderType(String businessOrderType) {
        this.businessOrderType = businessOrderType;
    }
}
