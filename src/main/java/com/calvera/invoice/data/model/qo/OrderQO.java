/*
 * Collects filters for querying orders. It has single values such as userId, type, status, title,
 * userName, userTel, amount and payFinishDate, plus list forms inTypes and inStatuss next to type
 * and status. It also links to an invoice, a module order and a classification, and carries a show
 * flag and orderByPayFinishDate. title and userName each come with a Boolean like flag. Every
 * accessor stores or returns its value unchanged, so no filter is validated or defaulted here.
 */
package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;
import java.util.List;

/**
 * 订单
 */
public class OrderQO extends BaseQO<String> {
    /**
     * 用户
     */
    public String userId;
    /**
     * 类型
     */
    public String type;

    /**
     * List companion to the single type value. Both can be set at once, and this class does not
     * reconcile them.
     */
    public List<String> inTypes;
    /**
     * 标题
     */
    public String title;
    /**
     * 标题，是否like传输
     */
    public Boolean titleLike;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 用户名，是否like传输
     */
    public Boolean nameLike;
    /**
     * 用户电话
     */
    public String userTel;
    /**
     * 金额
     */
    public Double amount;
    /**
     * 状态
     */
    public String status;
    /**
     * List companion to status, named inStatuss as declared. The setter keeps the caller's list
     * reference.
     */
    public List<String> inStatuss;
    /**
     * 支付完成时间
     */
    public Date payFinishDate;

    /**
     * 发票信息id
     */
    public String invoiceId;
    /**
     * 模块订单id
     */
    public String moduleOrderId;
    /**
     * 发票订单分类id
     */
    public String invoiceOrderClassifyId;

    /**
     * Boolean wrapper: true, false, or null when never set.
     */
    public Boolean show;
    /**
     * Integer counterpart of orderByCreateDatee in the other QOs, named here after payFinishDate.
     * It is nullable and unchecked.
     */
    public Integer orderByPayFinishDate;

    public Double getAmount() {
        return amount;
    }

    public List<String> getInStatuss() {
        return inStatuss;
    }

    public List<String> getInTypes() {
        return inTypes;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceOrderClassifyId() {
        return invoiceOrderClassifyId;
    }

    public String getModuleOrderId() {
        return moduleOrderId;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    public Integer getOrderByPayFinishDate() {
        return orderByPayFinishDate;
    }

    public Date getPayFinishDate() {
        return payFinishDate;
    }

    public Boolean getShow() {
        return show;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    /**
     * amount is a Double wrapper, so null stays distinct from 0.0. Callers unboxing it must check
     * for null first.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setInStatuss(List<String> inStatuss) {
        this.inStatuss = inStatuss;
    }

    public void setInTypes(List<String> inTypes) {
        this.inTypes = inTypes;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceOrderClassifyId(String invoiceOrderClassifyId) {
        this.invoiceOrderClassifyId = invoiceOrderClassifyId;
    }

    public void setModuleOrderId(String moduleOrderId) {
        this.moduleOrderId = moduleOrderId;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    public void setOrderByPayFinishDate(Integer orderByPayFinishDate) {
        this.orderByPayFinishDate = orderByPayFinishDate;
    }

    /**
     * Stores the Date reference itself. Because java.util.Date is mutable, later changes made
     * through the caller's reference show up in this query.
     */
    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }
}
