/*
 * Carries the input for creating a blue-invoice request: classification, title and billing-info
 * ids, recipient contact details, a list of order ids and a Double total. Each field is public and
 * also has a plain getter and setter, so callers can fill it either way. No accessor checks or
 * converts what it stores.
 */
package com.calvera.invoice.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 *
 * 发票信息 创建蓝票申请 命令
 *
 */
public class CreateInvoiceBlueRequestCommand extends BaseCommand {
    /**
     * 发票订单分类id
     */
    public String invoiceOrderClassifyId;
    /**
     * 发票抬头信息id
     */
    public String titleInfoId;
    /**
     * 收票人姓名
     */
    public String userName;
    /**
     * 收票人手机号
     */
    public String userTel;
    /**
     * 票据种类
     */
    public String zdybz;
    /**
     * 关联发票订单列表
     */
    public List<String> orderIdList;
    /**
     * 收票人邮箱
     */
    public String addressEmail;
    /**
     * 收货人手机号
     */
    public String addresseMobile;
    /**
     * 项目合计金额
     */
    public Double xmjshjRequest;
    /**
     * 开票资料信息ID
     */
    public String billingInfoId;

    public String getAddressEmail() {
        return addressEmail;
    }

    public String getAddresseMobile() {
        return addresseMobile;
    }

    public String getBillingInfoId() {
        return billingInfoId;
    }

    public String getInvoiceOrderClassifyId() {
        return invoiceOrderClassifyId;
    }

    /**
     * Returns the list reference held in orderIdList, not a copy, so adding or removing ids
     * through the result changes this command. It is null until a list is set.
     */
    public List<String> getOrderIdList() {
        return orderIdList;
    }

    public String getTitleInfoId() {
        return titleInfoId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    /**
     * Double wrapper, so a total that was never set comes back as null rather than 0.0. Callers
     * unboxing it to double must handle that case.
     */
    public Double getXmjshjRequest() {
        return xmjshjRequest;
    }

    public String getZdybz() {
        return zdybz;
    }

    /**
     * No format check: any string passed, including null or empty, is kept.
     */
    public void setAddressEmail(String addressEmail) {
        this.addressEmail = addressEmail;
    }

    public void setAddresseMobile(String addresseMobile) {
        this.addresseMobile = addresseMobile;
    }

    public void setBillingInfoId(String billingInfoId) {
        this.billingInfoId = billingInfoId;
    }

    public void setInvoiceOrderClassifyId(String invoiceOrderClassifyId) {
        this.invoiceOrderClassifyId = invoiceOrderClassifyId;
    }

    /**
     * Stores the caller's list as it is; an empty list and null are both accepted and stay
     * distinct.
     */
    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setTitleInfoId(String titleInfoId) {
        this.titleInfoId = titleInfoId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public void setXmjshjRequest(Double xmjshjRequest) {
        this.xmjshjRequest = xmjshjRequest;
    }

    public void setZdybz(String zdybz) {
        this.zdybz = zdybz;
    }
}
