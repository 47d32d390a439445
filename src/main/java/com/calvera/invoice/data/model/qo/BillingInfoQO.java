/*
 * Gathers filter values for querying billing-info records: xmmcRequest with its own like flag,
 * xmbmRequest and spbmRequest, a classification id, a list of order ids, a show flag and
 * orderByCreateDatee. It can also carry a nested InvoiceOrderClassifyQO and a
 * fetchInvoiceOrderClassify flag, so a caller can keep classification criteria in the same object
 * as billing-info ones. Fields are public, and the accessors only store and return them.
 */
package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.List;

/**
 * 开票资料信息 QO
 */
public class BillingInfoQO extends BaseQO<String> {
    /**
     * 项目名称
     */
    public String xmmcRequest;
    /**
     * 项目名称，是否like传输
     */
    public Boolean xmmcRequestLike;
    public String invoiceOrderClassifyId;
    /**
     * Boolean wrapper with three states: true, false, or null when unset.
     */
    public Boolean fetchInvoiceOrderClassify;
    /**
     * Nested query of the classification class in this package. It starts null, and nothing here
     * builds it from invoiceOrderClassifyId.
     */
    public InvoiceOrderClassifyQO invoiceOrderClassifyQO;
    public String xmbmRequest;
    public String spbmRequest;
    /**
     * Integer rather than Boolean, so it can hold more than an on/off value, and it can be null.
     * No range is checked.
     */
    public Integer orderByCreateDatee;

    public Boolean show;

    public Boolean getFetchInvoiceOrderClassify() {
        return fetchInvoiceOrderClassify;
    }

    public String getInvoiceOrderClassifyId() {
        return invoiceOrderClassifyId;
    }

    public InvoiceOrderClassifyQO getInvoiceOrderClassifyQO() {
        return invoiceOrderClassifyQO;
    }

    public Integer getOrderByCreateDatee() {
        return orderByCreateDatee;
    }

    public Boolean getShow() {
        return show;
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

    public Boolean getXmmcRequestLike() {
        return xmmcRequestLike;
    }

    public void setFetchInvoiceOrderClassify(Boolean fetchInvoiceOrderClassify) {
        this.fetchInvoiceOrderClassify = fetchInvoiceOrderClassify;
    }

    public void setInvoiceOrderClassifyId(String invoiceOrderClassifyId) {
        this.invoiceOrderClassifyId = invoiceOrderClassifyId;
    }

    public void setInvoiceOrderClassifyQO(InvoiceOrderClassifyQO invoiceOrderClassifyQO) {
        this.invoiceOrderClassifyQO = invoiceOrderClassifyQO;
    }

    public void setOrderByCreateDatee(Integer orderByCreateDatee) {
        this.orderByCreateDatee = orderByCreateDatee;
    }

    public void setShow(Boolean show) {
        this.show = show;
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

    public void setXmmcRequestLike(Boolean xmmcRequestLike) {
        this.xmmcRequestLike = xmmcRequestLike;
    }

    /**
     * Declared after the accessors, which makes no difference in Java. The setter keeps the
     * caller's list reference, and the getter returns that same reference.
     */
    public List<String> orderIdList;

    public List<String> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }
}
