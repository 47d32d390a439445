/*
 * Query object for lesson sale orders: filters on user name with a Like flag, order status, order
 * type, a create-date range, payment order id and buyer info id, plus a flag for loading the
 * lesson and a create-date sort direction. The type field is documented as normal sale or
 * back-office top-up, matching TYPE_MARKET and TYPE_RECOVERY in KBLessonSaleOrderBaseInfo.
 */
package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 课程销售订单QO
 */
public class KBLessonSaleOrderQO extends BaseQO<String> {

    /**
     * A status value that is not among KBLessonSaleOrder's five STATUS_ constants; it is declared
     * on the query side, and its exact spelling must match wherever it is compared.
     */
    public static final String STATUS_PERMISSION_INVAKID = "permission_invalid";

    /**
     * 用户名
     */
    public String userName;
    /**
     * Boolean companion to userName, set independently of it.
     */
    public Boolean userNameLike;

    /**
     * 订单状态
     */
    public String status;

    /**
     * 订单类型：正常销售类型、后台补款类型
     */
    public String type;

    /**
     * 订单创建日期范围
     */
    public Date gtCreateDate;

    /**
     * The other bound of the create-date range begun by gtCreateDate; the two fields are
     * independent, so either may be left null.
     */
    public Date ltCreateDate;

    /**
     * 支付id
     */
    public String paymentOrderId;

    /**
     * 购买人信息id
     */
    public String buyerInfoId;

    /**
     * 是否查询课程信息
     */
    public Boolean fetchKBLesson;

    /**
     * 订单创建时间排序
     */
    public Integer orderByCreateDate;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getGtCreateDate() {
        return gtCreateDate;
    }

    public void setGtCreateDate(Date gtCreateDate) {
        this.gtCreateDate = gtCreateDate;
    }

    /**
     * Returns the stored Date reference itself, with no copy made.
     */
    public Date getLtCreateDate() {
        return ltCreateDate;
    }

    public void setLtCreateDate(Date ltCreateDate) {
        this.ltCreateDate = ltCreateDate;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public String getBuyerInfoId() {
        return buyerInfoId;
    }

    public void setBuyerInfoId(String buyerInfoId) {
        this.buyerInfoId = buyerInfoId;
    }

    public Boolean getFetchKBLesson() {
        return fetchKBLesson;
    }

    public void setFetchKBLesson(Boolean fetchKBLesson) {
        this.fetchKBLesson = fetchKBLesson;
    }
}
