/*
 * Holds a single payment order id in a command built on BaseCommand; the public field and its
 * getter and setter share one value, and a null id is stored as given.
 */
package com.calvera.academia.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

public class ConfirmPayAcademiaOrderResultCommand extends BaseCommand {

	/**
	 * 序列化
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * paymentOrderId
	 */
	public String paymentOrderId;

	/**
	 * 获取paymentOrderId
	 *
	 * @return
	 */
	public String getPaymentOrderId() {
		return paymentOrderId;
	}

	/**
	 * 设置paymentOrderId
	 *
	 * @param paymentOrderId
	 */
	public void setPaymentOrderId(String paymentOrderId) {
		this.paymentOrderId = paymentOrderId;
	}
}
