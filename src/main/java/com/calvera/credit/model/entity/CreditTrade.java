/*
 * Read-only credit trade record with public fields and getters; the trade page of
 * CreditMainActivity parses a pagination list of these for CreditTradeRecAdapter, and amount is a
 * boxed Double that may be null.
 */
package com.calvera.credit.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 学分交易记录：增加（increase）或减少（decrease）的学分
 */
public class CreditTrade extends StringIdBaseEntity {

    public String remark;

    public Date createDate;

    public String type;

    public Double amount;

    public String getRemark() {
        return remark;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getType() {
        return type;
    }

    public Double getAmount() {
        return amount;
    }
}
