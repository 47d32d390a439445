/*
 * Holds the values chosen before a blue ticket is issued: the ids of the billing entry, title
 * entry and order category, the billing entry's item name, and the buyer's email, name, tax id and
 * custom flag. It refers to the billing entry and category by id strings, while BillingInfo holds
 * an InvoiceOrderClassify object directly. Accessors are plain and unchecked, so any field may be
 * null.
 */
package com.calvera.invoice.data.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 蓝字发票预备信息详情。
 */
public class InvoiceBluePreparedInfo extends StringIdBaseEntity {

    /**
     * 开票信息id。
     */
    public String billingInfoId;

    /**
     * 开票信息项目名称。
     */
    public String billingInfoXmmcRequest;

    /**
     * 抬头信息id。
     */
    public String titleInfoId;

    /**
     * 邮箱。
     */
    public String addressEmail;

    /**
     * 开票单位名称。
     */
    public String gmfMcRequest;

    /**
     * 纳税识别号。
     */
    public String gmfNsrsbhRequest;

    /**
     * 自定义标志。
     */
    public String zdybz;

    /**
     * 订单类别id。
     */
    public String invoiceOrderClassifyId;

    public String getAddressEmail() {
        return addressEmail;
    }

    /**
     * Only the id string is stored; turning it back into a BillingInfo is left to callers.
     */
    public String getBillingInfoId() {
        return billingInfoId;
    }

    /**
     * Stored separately from billingInfoId; nothing here keeps it equal to the xmmcRequest of the
     * BillingInfo that the id names.
     */
    public String getBillingInfoXmmcRequest() {
        return billingInfoXmmcRequest;
    }

    public String getGmfMcRequest() {
        return gmfMcRequest;
    }

    public String getGmfNsrsbhRequest() {
        return gmfNsrsbhRequest;
    }

    /**
     * A plain id string, not an InvoiceOrderClassify reference; this class never resolves it.
     */
    public String getInvoiceOrderClassifyId() {
        return invoiceOrderClassifyId;
    }

    /**
     * The title entry is identified only by this id; its buyer fields are held separately in
     * gmfMcRequest, gmfNsrsbhRequest and addressEmail, and nothing links the two.
     */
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

    public void setBillingInfoXmmcRequest(String billingInfoXmmcRequest) {
        this.billingInfoXmmcRequest = billingInfoXmmcRequest;
    }

    public void setGmfMcRequest(String gmfMcRequest) {
        this.gmfMcRequest = gmfMcRequest;
    }

    public void setGmfNsrsbhRequest(String gmfNsrsbhRequest) {
        this.gmfNsrsbhRequest = gmfNsrsbhRequest;
    }

    public void setInvoiceOrderClassifyId(String invoiceOrderClassifyId) {
        this.invoiceOrderClassifyId = invoiceOrderClassifyId;
    }

    public void setTitleInfoId(String titleInfoId) {
        this.titleInfoId = titleInfoId;
    }

    public void setZdybz(String zdybz) {
        this.zdybz = zdybz;
    }

}
