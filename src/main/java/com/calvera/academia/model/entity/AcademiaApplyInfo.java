/*
 * Holds a meeting's registration window, as a begin date and an end date, and the number of people
 * allowed to join.
 */
package com.calvera.academia.model.entity;

import java.util.Date;

/**
 * Nothing here orders the two dates or bounds the head count. Each Date is stored by reference, so
 * changing a passed-in Date later also changes this object.
 */
public class AcademiaApplyInfo {
	/**
	 * 报名开始时间
	 */
	public Date applyBeginDate;

	/**
	 * 报名结束时间
	 */
	public Date applyEndDate;

	/**
	 * 允许参加活动的人数
	 */
	public Integer allowJoinNum;

	/**
	 * 获取允许参加活动的人数
	 *
	 * @return
	 */
	public Integer getAllowJoinNum() {
		return allowJoinNum;
	}

	/**
	 * 获取报名开始时间
	 *
	 * @return
	 */
	public Date getApplyBeginDate() {
		return applyBeginDate;
	}

	/**
	 * 获取报名结束时间
	 *
	 * @return
	 */
	public Date getApplyEndDate() {
		return applyEndDate;
	}

	/**
	 * 设置允许参加活动的人数
	 *
	 * @param allowJoinNum
	 */
	public void setAllowJoinNum(Integer allowJoinNum) {
		this.allowJoinNum = allowJoinNum;
	}

	/**
	 * 设置报名开始时间
	 *
	 * @param applyBeginDate
	 */
	public void setApplyBeginDate(Date applyBeginDate) {
		this.applyBeginDate = applyBeginDate;
	}

	/**
	 * 设置报名结束时间
	 *
	 * @param applyEndDate
	 */
	public void setApplyEndDate(Date applyEndDate) {
		this.applyEndDate = applyEndDate;
	}

}
