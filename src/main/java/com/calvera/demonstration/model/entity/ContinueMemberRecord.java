/*
 * Holds one renewal of a member: the member it belongs to, the validity end dates before and
 * after, the payment date and amount, the renewal type, the admin who performed it, a creation
 * time and a new start date. Every field is public and also has a plain getter and setter, so both
 * access paths read and write the same value, and the class holds no logic of its own.
 */
package com.calvera.demonstration.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 示范基地 续费记录 实体
 * 一条记录属于某一个基地
 */
public class ContinueMemberRecord extends OperatingAgencyDataEntity {
    /**
     * 所续费的基地
     */
    public Member member;

    /**
     * 基地旧的有效期
     */
    public Date oldInvalidDate;

    /**
     * 基地续费后的有效期
     */
    public Date newInvalidDate;

    /**
     * 续费日期
     */
    public Date paymentDate;

    /**
     * 续费金额
     */
    public Double amount;

    /**
     * 续费类型
     */
    public String memberType;

    /**
     * 管理员id
     */
    public String adminId;

    /**
     * 管理员名称
     */
    public String adminName;

    /**
     * 续会创建时间
     */
    public Date createDate;

    /**
     * 新的开始日期
     */
    public Date newStartDate;

    public Date getNewStartDate() {
        return newStartDate;
    }

    public void setNewStartDate(Date newStartDate) {
        this.newStartDate = newStartDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    /**
     * Returns the stored Date instance itself, not a copy, so changing the returned object also
     * changes this record's old end date.
     */
    public Date getOldInvalidDate() {
        return oldInvalidDate;
    }

    public void setOldInvalidDate(Date oldInvalidDate) {
        this.oldInvalidDate = oldInvalidDate;
    }

    public Date getNewInvalidDate() {
        return newInvalidDate;
    }

    public void setNewInvalidDate(Date newInvalidDate) {
        this.newInvalidDate = newInvalidDate;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * memberType is a free String with no check against a set of values, so a caller gets back
     * exactly what was last set, including null.
     */
    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    /**
     * Returns a boxed Double that is null when no amount was set, and unboxing it to a double in
     * that case throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }
}
