/*
 * Carries the buyer and amount details of a blue ticket: buyer name and tax id, item name, a
 * custom flag, the tax-inclusive total and the recipient email. Values arrive one at a time
 * through the setters, or all together through create, which copies them from an InvoiceRequest.
 */
package com.calvera.invoice.data.model.vo;

/**
 * 蓝字发票信息
 */
public class InvoiceBlueInfoDTO {

    /**
     * 购方名称
     */
    public String gmfMcRequest;

    /**
     * 购方纳税人识别号
     */
    public String gmfNsrsbhRequest;

    /**
     * 项目名称请求
     */
    public String xmmcRequest;

    /**
     * 自定义标志
     */
    public String zdybz;

    /**
     * 含税金额
     */
    public Double jshjRequest;

    /**
     * 收票人邮件地址
     */
    public String addressEmail;

    public String getAddressEmail() {
        return addressEmail;
    }

    public String getGmfMcRequest() {
        return gmfMcRequest;
    }

    public String getGmfNsrsbhRequest() {
        return gmfNsrsbhRequest;
    }

    public Double getJshjRequest() {
        return jshjRequest;
    }

    public String getXmmcRequest() {
        return xmmcRequest;
    }

    public String getZdybz() {
        return zdybz;
    }

    public void setAddressEmail(String addressEmail) {
        this.addressEmail = addressEmail;
    }

    public void setGmfMcRequest(String gmfMcRequest) {
        this.gmfMcRequest = gmfMcRequest;
    }

    public void setGmfNsrsbhRequest(String gmfNsrsbhRequest) {
        this.gmfNsrsbhRequest = gmfNsrsbhRequest;
    }

    public void setJshjRequest(Double jshjRequest) {
        this.jshjRequest = jshjRequest;
    }

    public void setXmmcRequest(String xmmcRequest) {
        this.xmmcRequest = xmmcRequest;
    }

    public void setZdybz(String zdybz) {
        this.zdybz = zdybz;
    }

    /**
     * Overwrites all six fields, each with whatever the matching InvoiceRequest getter returns,
     * null included. A null invoiceRequest throws NullPointerException at the first getter call,
     * before any field has changed.
     */
    public void create(InvoiceRequest invoiceRequest) {
        /**
         * 购方相关信息
         */
        setAddressEmail(invoiceRequest.getAddressEmail());
        setGmfMcRequest(invoiceRequest.getGmfMcRequest());
        setGmfNsrsbhRequest(invoiceRequest.getGmfNsrsbhRequest());

        // The amount is copied as the boxed Double, with no rounding or conversion here.
        setJshjRequest(invoiceRequest.getJshjRequest());
        setXmmcRequest(invoiceRequest.getXmmcRequest());
        setZdybz(invoiceRequest.getZdybz());
    }
}
