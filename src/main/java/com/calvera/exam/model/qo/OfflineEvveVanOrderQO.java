/*
 * Gathers the filters, sort keys and fetch flags used to look up apply orders. The criteria cover
 * the buyer (userId, userName with a userNameLike switch, userTel), payment (channel, one order ID
 * or a list of them), status (one value to match, a list to exclude), a show flag, and date bounds
 * on creation and payment completion. The linked exam and apply record can each be named by ID or
 * described by a nested OfflineExamQO or OfflineEvveVanRecordQO. The record QO nests its own
 * OfflineExamQO, so criteria can reach two levels deep. Nothing here checks that the groups agree.
 */
package com.calvera.exam.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;
import java.util.List;

/**
 * 报名订单 QO
 */
public class OfflineEvveVanOrderQO extends BaseQO<String> {

	public static final long serialVersionUID = 1L;

	/**
	 * 用户姓名
	 */
	public String userName;
	/**
	 * 用户姓名 模糊
	 */
	public Boolean userNameLike;
	/**
	 * 用户手机
	 */
	public String userTel;
	/**
	 * 支付渠道
	 */
	public String payChannel;
	/**
	 * 支付单
	 */
	public String paymentOrderId;
	/**
	 * 支付单 列表
	 */
	public List<String> paymentOrderIds;
	/**
	 * 订单状态
	 */
	public String status;
	/**
	 * 排除订单状态
	 */
	public List<String> notInStatus;
	/**
	 * 是否有效
	 */
	public Boolean show;

	/**
	 * 线下考试ID
	 */
	public String offlineExamId;
	/**
	 * Nested criteria on the linked exam's own fields, held apart from offlineExamId; the class
	 * neither fills one from the other nor checks that they agree.
	 */
	public OfflineExamQO offlineExamQO;

	/**
	 * 线下考试报名记录ID
	 */
	public String offlineEvveVanRecordId;
	/**
	 * Nested criteria for the linked apply record, kept separate from offlineEvveVanRecordId.
	 */
	public OfflineEvveVanRecordQO offlineEvveVanRecordQO;

	/**
	 * Creation-date bounds named on the ge/le pattern, as in OfflineExamQO, where the commented
	 * leEndDate reads less than or equal. No check here keeps geCreateDate earlier than
	 * leCreateDate.
	 */
	public Date geCreateDate;
	public Date leCreateDate;
	/**
	 * 支付完成时间 大于
	 */
	public Date gtPayFinishDate;
	/**
	 * 支付完成时间 小于
	 */
	public Date ltPayFinishDate;

	/**
	 * 用户ID
	 */
	public String userId;

	/**
	 * 排序，订单创建时间
	 */
	public Integer orderByCreateDate;
	/**
	 * 排序，支付完成时间
	 */
	public Integer orderBypayFinishDate;
	/**
	 * 排序 支付金额（实际支付金额）
	 */
	public Integer orderByAmount;

	/**
	 * 查询关联对象
	 */
	public Boolean fetchOfflineExam;
	/**
	 * Both fetch flags are Boolean wrappers that stay null until set, and unboxing a null into a
	 * boolean throws NullPointerException, so readers must test for null first.
	 */
	public Boolean fetchOfflineEvveVanRecord;

	public Boolean getFetchOfflineExam() {
		return fetchOfflineExam;
	}

	public Boolean getFetchOfflineEvveVanRecord() {
		return fetchOfflineEvveVanRecord;
	}

	public OfflineEvveVanRecordQO getOfflineEvveVanRecordQO() {
		return offlineEvveVanRecordQO;
	}

	public OfflineExamQO getOfflineExamQO() {
		return offlineExamQO;
	}

	public Date getGeCreateDate() {
		return geCreateDate;
	}

	public Date getGtPayFinishDate() {
		return gtPayFinishDate;
	}

	public Date getLeCreateDate() {
		return leCreateDate;
	}

	public Date getLtPayFinishDate() {
		return ltPayFinishDate;
	}

	public List<String> getNotInStatus() {
		return notInStatus;
	}

	public Integer getOrderByAmount() {
		return orderByAmount;
	}

	/**
	 * Sort keys are Integers rather than Booleans, so each one can carry more than on or off; the
	 * class stores whatever number it is given and ranks the three keys in no order of its own.
	 */
	public Integer getOrderByCreateDate() {
		return orderByCreateDate;
	}

	/**
	 * The accessor names copy the field's lowercase p, so bean-style property lookup must use
	 * orderBypayFinishDate exactly as spelled.
	 */
	public Integer getOrderBypayFinishDate() {
		return orderBypayFinishDate;
	}

	public String getOfflineEvveVanRecordId() {
		return offlineEvveVanRecordId;
	}

	public String getOfflineExamId() {
		return offlineExamId;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public String getPaymentOrderId() {
		return paymentOrderId;
	}

	/**
	 * The single paymentOrderId and this list are separate fields; setting one leaves the other as
	 * it was.
	 */
	public List<String> getPaymentOrderIds() {
		return paymentOrderIds;
	}

	public Boolean getShow() {
		return show;
	}

	public String getStatus() {
		return status;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public Boolean getUserNameLike() {
		return userNameLike;
	}

	public String getUserTel() {
		return userTel;
	}

	public void setFetchOfflineExam(Boolean fetchOfflineExam) {
		this.fetchOfflineExam = fetchOfflineExam;
	}

	public void setFetchOfflineEvveVanRecord(Boolean fetchOfflineEvveVanRecord) {
		this.fetchOfflineEvveVanRecord = fetchOfflineEvveVanRecord;
	}

	public void setGeCreateDate(Date geCreateDate) {
		this.geCreateDate = geCreateDate;
	}

	public void setGtPayFinishDate(Date gtPayFinishDate) {
		this.gtPayFinishDate = gtPayFinishDate;
	}

	public void setLeCreateDate(Date leCreateDate) {
		this.leCreateDate = leCreateDate;
	}

	public void setLtPayFinishDate(Date ltPayFinishDate) {
		this.ltPayFinishDate = ltPayFinishDate;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later edits to that list change this query.
	 */
	public void setNotInStatus(List<String> notInStatus) {
		this.notInStatus = notInStatus;
	}

	public void setOfflineEvveVanRecordQO(OfflineEvveVanRecordQO offlineEvveVanRecordQO) {
		this.offlineEvveVanRecordQO = offlineEvveVanRecordQO;
	}

	public void setOfflineExamQO(OfflineExamQO offlineExamQO) {
		this.offlineExamQO = offlineExamQO;
	}

	public void setOrderByAmount(Integer orderByAmount) {
		this.orderByAmount = orderByAmount;
	}

	public void setOrderByCreateDate(Integer orderByCreateDate) {
		this.orderByCreateDate = orderByCreateDate;
	}

	public void setOrderBypayFinishDate(Integer orderBypayFinishDate) {
		this.orderBypayFinishDate = orderBypayFinishDate;
	}

	public void setOfflineEvveVanRecordId(String offlineEvveVanRecordId) {
		this.offlineEvveVanRecordId = offlineEvveVanRecordId;
	}

	public void setOfflineExamId(String offlineExamId) {
		this.offlineExamId = offlineExamId;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	public void setPaymentOrderId(String paymentOrderId) {
		this.paymentOrderId = paymentOrderId;
	}

	public void setPaymentOrderIds(List<String> paymentOrderIds) {
		this.paymentOrderIds = paymentOrderIds;
	}

	public void setShow(Boolean show) {
		this.show = show;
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

	public void setUserNameLike(Boolean userNameLike) {
		this.userNameLike = userNameLike;
	}

	public void setUserTel(String userTel) {
		this.userTel = userTel;
	}
}
