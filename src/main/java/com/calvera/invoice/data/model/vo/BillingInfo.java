/*
 * Holds one billing entry: the item name, goods code, tax rate and item code used in requests, a
 * display flag, the billing category it belongs to, two timestamps and a free-text note. Every
 * field is public and also has a plain getter and setter with no checks, so direct writes and
 * setter calls change the same value, and any field may be null.
 */
package com.calvera.invoice.data.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 开票信息
 */
public class BillingInfo extends StringIdBaseEntity {

    /**
     * 项目名称请求
     */
    public String xmmcRequest;

    /**
     * 商品编码请求
     */
    public String spbmRequest;

    /**
     * 税率请求
     */
    public Double slRequest;

    /**
     * 项目编码请求
     */
    public String xmbmRequest;

    /**
     * 是否显示 1 显示 0 不显示
     */
    public Boolean show;

    /**
     * 开票类目
     */
    public InvoiceOrderClassify invoiceOrderClassify;

    /**
     * Nothing in this class stamps createDate or modifyDate; they hold whatever a setter or a
     * direct write last put there.
     */
    public Date createDate;

    public Date modifyDate;

    public String explain;

    public Date getCreateDate() {
        return createDate;
    }

    public String getExplain() {
        return explain;
    }

    /**
     * Returns the category object this entry refers to, not a copy, so a change made through it is
     * seen by every holder of the same instance.
     */
    public InvoiceOrderClassify getInvoiceOrderClassify() {
        return invoiceOrderClassify;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    /**
     * show is a boxed Boolean, so unboxing it into a boolean throws NullPointerException while it
     * is unset.
     */
    public Boolean getShow() {
        return show;
    }

    /**
     * slRequest is a boxed Double with no range check here; it stays null until set.
     */
    public Double getSlRequest() {
        return slRequest;
    }

    public String getSpbmRequest() {
        return spbmRequest;
    }

    public String getXmbmRequest() {
        return xmbmRequest;
    }

    public String getXmmcRequest() {
        return xmmcRequest;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setInvoiceOrderClassify(InvoiceOrderClassify invoiceOrderClassify) {
        this.invoiceOrderClassify = invoiceOrderClassify;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setSlRequest(Double slRequest) {
        this.slRequest = slRequest;
    }

    public void setSpbmRequest(String spbmRequest) {
        this.spbmRequest = spbmRequest;
    }

    public void setXmbmRequest(String xmbmRequest) {
        this.xmbmRequest = xmbmRequest;
    }

    public void setXmmcRequest(String xmmcRequest) {
        this.xmmcRequest = xmmcRequest;
    }
}
