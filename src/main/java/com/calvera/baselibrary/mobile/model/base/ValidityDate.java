/*
 * Holds four optional dates, for creation, expiry, joining and recovery, in public fields with
 * plain accessors that never check their order.
 */
package com.calvera.baselibrary.mobile.model.base;

import java.util.Date;

/**
 * 所有实体含有的日期通用属性.
 */

public class ValidityDate{

	/**
	 * 创建时间
     */
	public Date createDate;

	/**
	 * 有效期
     */
	public Date expiredDate;

    /**
     * 入会时间
     */
    public Date joinDate;

    /**
     * 恢复时间
     */
    public Date recoveryDate;

	/**
	 * Getters return the stored Date itself, and Date is mutable, so changing a returned value
	 * changes this holder too.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public Date getExpiredDate() {
		return expiredDate;
	}

    public Date getJoinDate() {
        return joinDate;
    }

    public Date getRecoveryDate() {
        return recoveryDate;
    }

    public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setExpiredDate(Date expiredDate) {
		this.expiredDate = expiredDate;
	}

    public void setJoinDate(Date joinDate) {
        this.joinDate = joinDate;
    }

    public void setRecoveryDate(Date recoveryDate) {
        this.recoveryDate = recoveryDate;
    }
}
