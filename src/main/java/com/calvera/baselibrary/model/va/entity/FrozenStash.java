/*
 * Records one freeze placed on an account. It holds which account, how much, when the freeze was
 * made, the business item it is tied to through a DomainLink, and whether and when it was closed.
 * The class only stores these values. When they change it updates nothing else, such as the
 * account's frozen amount in AccountBalance.
 */
package com.calvera.baselibrary.model.va.entity;

import com.calvera.baselibrary.model.base.entity.DomainLink;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 冻结储藏，主要用于记录，
 */
public class FrozenStash extends StringIdBaseEntity {

    /**
     * 1、冻结所属的账户
     */
    public Account account;
    /**
     * 冻结时创建的时间
     */
    public Date createDate;

    /**
     * 冻结金额
     */
    public Double amount;

    /**
     * 关闭时间
     */
    public Date closeDate;

    /**
     * 此冻结是否已关闭
     */
    public Boolean close;

    /**
     * 冻结对应的关联业务
     */
    public DomainLink domainLink;

    /**
     * Free-text note; no code here reads it.
     */
    public String remark;

    public Account getAccount() {
        return account;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * A boxed flag: unboxing it in a condition while it is still null throws a
     * NullPointerException.
     */
    public Boolean getClose() {
        return close;
    }

    public Date getCloseDate() {
        return closeDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public DomainLink getDomainLink() {
        return domainLink;
    }

    public String getRemark() {
        return remark;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Sets the flag only. closeDate is a separate field and keeps its old value unless
     * setCloseDate is also called.
     */
    public void setClose(Boolean close) {
        this.close = close;
    }

    public void setCloseDate(Date closeDate) {
        this.closeDate = closeDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDomainLink(DomainLink domainLink) {
        this.domainLink = domainLink;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
