/*
 * Collects the filter, fetch and sort settings for querying conference application orders. Plain
 * string filters cover user, conference, pay channel, status and application record. List filters
 * hold payment order ids and excluded statuses, and date bounds limit creation and payment finish.
 * Two nested query objects, a ConferenceQO and a ConferenceApplyRecordQO, each come with a fetch
 * flag. Every accessor reads or writes its public field directly and nothing is checked or
 * defaulted, so every field starts null.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;
import java.util.List;

/**
 * QO - 会议申请订单
 *
 */
public class ConferenceApplyOrderQO extends BaseQO<String> {

    /**
     * Hidden, not overridden, by the constant of the same name that ConferenceApplyMutiPayOrderQO
     * declares.
     */
    public static final long serialVersionUID = 1L;

    /**
     * userId
     */
    public String userId;

    /**
     * 用户名
     */
    public String userName;
    /**
     * 反向查询适配字段
     */
    public Boolean userNameLike;

    /**
     * 用户电话
     */
    public String userTel;

    /**
     * conferenceId
     */
    public String conferenceId;

    /**
     * payChannel
     */
    public String payChannel;

    /**
     * status
     */
    public String status;

    /**
     * applyRecordId
     */
    public String applyRecordId;

    /**
     * 金额跟积分换算时的支付单id
     */
    public String paymentOrderId;

    /**
     * 金额跟积分换算时的支付单id
     */
    public List<String> paymentOrderIds;

    /**
     * 忽略的状态
     */
    public List<String> notInStatus;

    /**
     * 是否展示
     */
    public Boolean show;

    /**
     * conferenceQO
     */
    public ConferenceQO conferenceQO;

    /**
     * applyRecordQO
     */
    public ConferenceApplyRecordQO applyRecordQO;

    /**
     * fetchConference
     */
    public Boolean fetchConference;

    /**
     * fetchApplyRecord
     */
    public Boolean fetchApplyRecord;

    /**
     * Sort keys are boxed Integers that start null. The class gives their values no meaning and
     * sets no precedence when more than one is given.
     */
    public Integer orderByAmount;
    public Integer orderByPointAmount;
    public Integer orderByCreateDate;
    /**
     * Named with a lowercase p, and its accessors keep that spelling, so the bean property is
     * orderBypayFinishDate, not orderByPayFinishDate.
     */
    public Integer orderBypayFinishDate;
    public Integer orderByHospitalName;
    /**
     * The payment-finish bounds are named gt and lt, while the creation bounds below are ge and
     * le. This class only stores the dates, so strict or inclusive comparison is left to the
     * consumer, and nothing checks that the lower bound comes first.
     */
    public Date gtPayFinishDate;
    public Date ltPayFinishDate;
    /**
     * 创建时间【大于该时间】
     */
    public Date geCreateDate;
    /**
     * 创建时间【小于该时间】
     */
    public Date leCreateDate;

    /**
     * 过滤免退订单
     */
    public Boolean notRefund;

    public Boolean getNotRefund() {
        return notRefund;
    }

    public void setNotRefund(Boolean notRefund) {
        this.notRefund = notRefund;
    }

    public Integer getOrderByAmount() {
        return orderByAmount;
    }

    public void setOrderByAmount(Integer orderByAmount) {
        this.orderByAmount = orderByAmount;
    }

    public Integer getOrderByPointAmount() {
        return orderByPointAmount;
    }

    public void setOrderByPointAmount(Integer orderByPointAmount) {
        this.orderByPointAmount = orderByPointAmount;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public Integer getOrderBypayFinishDate() {
        return orderBypayFinishDate;
    }

    public void setOrderBypayFinishDate(Integer orderBypayFinishDate) {
        this.orderBypayFinishDate = orderBypayFinishDate;
    }

    public Integer getOrderByHospitalName() {
        return orderByHospitalName;
    }

    public void setOrderByHospitalName(Integer orderByHospitalName) {
        this.orderByHospitalName = orderByHospitalName;
    }

    public Date getGtPayFinishDate() {
        return gtPayFinishDate;
    }

    public void setGtPayFinishDate(Date gtPayFinishDate) {
        this.gtPayFinishDate = gtPayFinishDate;
    }

    public Date getLtPayFinishDate() {
        return ltPayFinishDate;
    }

    public void setLtPayFinishDate(Date ltPayFinishDate) {
        this.ltPayFinishDate = ltPayFinishDate;
    }

    public Date getGeCreateDate() {
        return geCreateDate;
    }

    public void setGeCreateDate(Date geCreateDate) {
        this.geCreateDate = geCreateDate;
    }

    public Date getLeCreateDate() {
        return leCreateDate;
    }

    public void setLeCreateDate(Date leCreateDate) {
        this.leCreateDate = leCreateDate;
    }

    public ConferenceQO getConferenceQO() {
        return conferenceQO;
    }

    public void setConferenceQO(ConferenceQO conferenceQO) {
        this.conferenceQO = conferenceQO;
    }

    public ConferenceApplyRecordQO getApplyRecordQO() {
        return applyRecordQO;
    }

    public void setApplyRecordQO(ConferenceApplyRecordQO applyRecordQO) {
        // The nested ConferenceApplyRecordQO can carry its own ConferenceQO, so conference filters
        // may reach a query both through conferenceQO here and through that nested object. Nothing
        // here reconciles the two.
        this.applyRecordQO = applyRecordQO;
    }

    public Boolean getFetchConference() {
        return fetchConference;
    }

    public void setFetchConference(Boolean fetchConference) {
        this.fetchConference = fetchConference;
    }

    public Boolean getFetchApplyRecord() {
        return fetchApplyRecord;
    }

    public void setFetchApplyRecord(Boolean fetchApplyRecord) {
        this.fetchApplyRecord = fetchApplyRecord;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    /**
     * The single paymentOrderId and the paymentOrderIds list are independent fields, so setting
     * one leaves the other as it was.
     */
    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public List<String> getNotInStatus() {
        return notInStatus;
    }

    /**
     * Keeps the caller's list reference. An empty list and null are both stored unchanged, and
     * this class does not tell them apart.
     */
    public void setNotInStatus(List<String> notInStatus) {
        this.notInStatus = notInStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public List<String> getPaymentOrderIds() {
        return paymentOrderIds;
    }

    /**
     * Keeps the caller's list reference, so adding to that list afterwards changes this query.
     * Null is stored as is.
     */
    public void setPaymentOrderIds(List<String> paymentOrderIds) {
        this.paymentOrderIds = paymentOrderIds;
    }

    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }
}
