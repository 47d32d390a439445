package com.calvera.academia.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * Every amount is a boxed Double, so each may be null when a client omits it. Check before
 * unboxing. The three amounts match the amount, balance and pointAmount fields of OrderBaseInfo.
 */
public class PayAcademiaOrderCommand extends BaseCommand {

	/**
	 * 序列化
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * academiaOrderId
	 */
	public String academiaOrderId;

	/**
	 * amount
	 */
	public Double amount;

	/**
	 * balance
	 */
	public Double balance;

	/**
	 * pointAmount
	 */
	public Double pointAmount;

	/**
	 * payChannel
	 */
	public String payChannel;

	/**
	 * isWap
	 */
	public Boolean isWap;

	/**
	 * 获取academiaOrderId
	 *
	 * @return
	 */
	public String getAcademiaOrderId() {
		return academiaOrderId;
	}

	/**
	 * 获取amount
	 *
	 * @return
	 */
	public Double getAmount() {
		return amount;
	}

	/**
	 * 获取balance
	 *
	 * @return
	 */
	public Double getBalance() {
		return balance;
	}

	/**
	 * 获取payChannel
	 *
	 * @return
	 */
	public String getPayChannel() {
		return payChannel;
	}

	/**
	 * 获取pointAmount
	 *
	 * @return
	 */
	public Double getPointAmount() {
		return pointAmount;
	}

	/**
	 * 获取isWap
	 *
	 * @return
	 */
	public Boolean getWap() {
		// The accessors are named getWap and setWap while the field is isWap. Bean introspection
		// therefore derives a property called wap from these methods, while the public field is
		// named isWap.
		return isWap;
	}

	/**
	 * 设置academiaOrderId
	 *
	 * @param academiaOrderId
	 */
	public void setAcademiaOrderId(String academiaOrderId) {
		this.academiaOrderId = academiaOrderId;
	}

	/**
	 * 设置amount
	 *
	 * @param amount
	 */
	public void setAmount(Double amount) {
		this.amount = amount;
	}

	/**
	 * 设置balance
	 *
	 * @param balance
	 */
	public void setBalance(Double balance) {
		this.balance = balance;
	}

	/**
	 * 设置payChannel
	 *
	 * @param payChannel
	 */
	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	/**
	 * 设置pointAmount
	 *
	 * @param pointAmount
	 */
	public void setPointAmount(Double pointAmount) {
		this.pointAmount = pointAmount;
	}

	/**
	 * 设置isWap
	 *
	 * @param wap
	 */
	public void setWap(Boolean wap) {
		isWap = wap;
	}
}
