/*
 * Carries the filter, sort and eager-fetch options for looking up academia apply orders, and holds
 * values only without running any query itself. Every field is public and also has a plain getter
 * and setter, so setting a field directly and calling its setter have the same effect. Nested
 * query objects for the academia and for the apply record sit beside the matching plain IDs, each
 * next to a fetch flag. All options are wrapper or reference types with no initializer, so a new
 * instance has every option null, and readers must treat null as "not given" rather than false or
 * zero.
 */
package com.calvera.academia.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;
import java.util.List;

/**
 * 学会 - 订单申请 交费订单 查询参数对象
 */
public class AcademiaApplyOrderQO extends BaseQO<String> {
    /**
     * This is a serialization version tag; it is declared public, so other code can read it
     * directly.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 当前订单用户ID
     */
    public String userId;
    /**
     * 学会ID
     */
    public String academiaId;
    /**
     * 学会QO
     */
    public AcademiaQO academiaQO;
    /**
     * 学会申请记录ID
     */
    public String applyRecordId;
    /**
     * 学会申请记录QO
     */
    public AcademiaApplyRecordQO applyRecordQO;
    
    /**
     * 是否获取学会
     */
    public Boolean fetchAcademia;
    /**
     * 是否获取申请记录
     */
    public Boolean fetchApplyRecord;

    /**
     * 支付开始时间
     */
    public Date gtPayFinishDate;
    /**
     * 支付结束时间
     */
    public Date ltPayFinishDate;
    /**
     * 业务类型
     */
    public String businessType;
    /**
     * 支付渠道
     */
    public String payChannel;
    /**
     * 创建时间排序
     */
    public Integer orderByCreateDate;
    /**
     * 开始创建日期
     */
    public Date geCreateDate;
    /**
     * 结束创建日期
     */
    public Date leCreateDate;
    /**
     * 当前用户名称
     */
    public String userName;
    /**
     * 状态
     */
    public String status;
    /**
     * 排除的状态
     */
    public List<String> notInStatus;
    /**
     * paymentOrderId
     */
    public String paymentOrderId;

    /**
     * paymentOrderIds
     */
    public List<String> paymentOrderIds;

    /**
     * This sort option is an Integer that may be null. The lowercase "p" after "By" is part of the
     * name, so bean-style introspection sees the property as orderBypayFinishDate, and renaming
     * the field or its accessors changes that key.
     */
    public Integer orderBypayFinishDate;

    /**
     * Like the other orderBy fields, this is an Integer with no range check here, so null and any
     * number are accepted; what each number means is decided by the code that reads it.
     */
    public Integer orderByAmount;

    /**
     * This sort option has no default and stays null until set.
     */
    public Integer orderByPointAmount;

    /**
     * This flag sits beside userName as a nullable Boolean. An unset flag makes a condition such
     * as if (qo.getUserNameLike()) throw NullPointerException when it unboxes null.
     */
    public Boolean userNameLike;

    /**
     * This flag has three states: null, true and false. setShow accepts all three without a check.
     */
    public Boolean show;

    /**
     * This flag has no default, so it reads as null rather than false until it is set.
     */
    public Boolean notRefund;

    public String getAcademiaId() {
        return academiaId;
    }

    public void setAcademiaId(String academiaId) {
        this.academiaId = academiaId;
    }

    public AcademiaQO getAcademiaQO() {
        return academiaQO;
    }

    public void setAcademiaQO(AcademiaQO academiaQO) {
        this.academiaQO = academiaQO;
    }

    public Boolean getFetchAcademia() {
        return fetchAcademia;
    }

    public void setFetchAcademia(Boolean fetchAcademia) {
        this.fetchAcademia = fetchAcademia;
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

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change a caller makes to the
     * returned list also changes this query object.
     */
    public List<String> getNotInStatus() {
        return notInStatus;
    }

    /**
     * Keeps the caller's list reference as given, so later edits to that list show up in this
     * filter. Passing null sets the field back to unset.
     */
    public void setNotInStatus(List<String> notInStatus) {
        this.notInStatus = notInStatus;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public List<String> getPaymentOrderIds() {
        return paymentOrderIds;
    }

    /**
     * Stores the list reference unchanged, with the same sharing as setNotInStatus. Nothing here
     * relates it to the single paymentOrderId, so both can be set at once.
     */
    public void setPaymentOrderIds(List<String> paymentOrderIds) {
        this.paymentOrderIds = paymentOrderIds;
    }

    public Integer getOrderBypayFinishDate() {
        return orderBypayFinishDate;
    }

    public void setOrderBypayFinishDate(Integer orderBypayFinishDate) {
        this.orderBypayFinishDate = orderBypayFinishDate;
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

    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    public AcademiaApplyRecordQO getApplyRecordQO() {
        return applyRecordQO;
    }

    /**
     * Stores the nested query object by reference. Nothing keeps it in step with applyRecordId, so
     * the two may name different records.
     */
    public void setApplyRecordQO(AcademiaApplyRecordQO applyRecordQO) {
        this.applyRecordQO = applyRecordQO;
    }

    public Boolean getFetchApplyRecord() {
        return fetchApplyRecord;
    }

    public void setFetchApplyRecord(Boolean fetchApplyRecord) {
        this.fetchApplyRecord = fetchApplyRecord;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Boolean getNotRefund() {
        return notRefund;
    }

    public void setNotRefund(Boolean notRefund) {
        this.notRefund = notRefund;
    }
}
