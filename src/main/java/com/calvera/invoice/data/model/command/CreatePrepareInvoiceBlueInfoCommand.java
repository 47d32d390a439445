/*
 * Holds the data for creating a prepared blue-invoice record tied to one module order.
 * moduleOrderId and orderType name the order, while invoiceOrderClassifyId, titleInfoId,
 * billingInfoId, zdybz and addressEmail carry the chosen invoice settings. Every field is public,
 * and its matching getter and setter store and return the value unchanged, on top of BaseCommand.
 */
package com.calvera.invoice.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 *
 * 关联订单信息 准备开票信息
 *
 */
public class CreatePrepareInvoiceBlueInfoCommand extends BaseCommand {
    /**
     * 模块对应订单id
     */
    public String moduleOrderId;
    /**
     * 订单类型
     */
    public String orderType;
    /**
     * 发票订单分类id
     */
    public String invoiceOrderClassifyId;
    /**
     * 发票抬头信息id
     */
    public String titleInfoId;
    /**
     * 票据种类
     */
    public String zdybz;
    /**
     * 收票人邮箱
     */
    public String addressEmail;
    /**
     * 开票资料信息ID
     */
    public String billingInfoId;

    public String getAddressEmail() {
        return addressEmail;
    }

    public String getBillingInfoId() {
        return billingInfoId;
    }

    public String getInvoiceOrderClassifyId() {
        return invoiceOrderClassifyId;
    }

    /**
     * Returns moduleOrderId exactly as stored. Together with orderType it is the same pair that
     * PrepareInvoiceBlueIRequirednfoCommand and PrepareInvoiceBlueInfoQO carry.
     */
    public String getModuleOrderId() {
        return moduleOrderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTitleInfoId() {
        return titleInfoId;
    }

    public String getZdybz() {
        return zdybz;
    }

    public void setAddressEmail(String addressEmail) {
        this.addressEmail = addressEmail;
    }

    public void setBillingInfoId(String billingInfoId) {
        this.billingInfoId = billingInfoId;
    }

    public void setInvoiceOrderClassifyId(String invoiceOrderClassifyId) {
        this.invoiceOrderClassifyId = invoiceOrderClassifyId;
    }

    public void setModuleOrderId(String moduleOrderId) {
        this.moduleOrderId = moduleOrderId;
    }

    /**
     * orderType is a free String here; this setter enforces no set of allowed values.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setTitleInfoId(String titleInfoId) {
        this.titleInfoId = titleInfoId;
    }

    public void setZdybz(String zdybz) {
        this.zdybz = zdybz;
    }
}
