/*
 * Holds one detail entry of a billing category: a reference to its InvoiceOrderClassify, a type
 * string, a name, a description, a show flag and timestamps. The accessors are plain and
 * unchecked, and no code here ties the type string to the Invoice TYPE_ constants.
 */
package com.calvera.invoice.data.model.vo;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 发票：开票类目详情
 */
public class InvoiceOrderClassifyDetails extends OperatingAgencyDataEntity {

    /**
     * 发票：订单类目信息
     */
    public InvoiceOrderClassify invoiceOrderClassify;

    /**
     * 是否可用
     */
    public Boolean show;

    /**
     * 详情描述
     */
    public String explain;

    public Date createDate;

    public Date modifyDate;
    /**
     * 类型
     */
    public String type;

    /**
     * 名称
     */
    public String name;

    public Date getCreateDate() {
        return createDate;
    }

    public String getExplain() {
        return explain;
    }

    /**
     * Returns the category reference itself, so edits made through it reach every holder of that
     * same instance, including a BillingInfo that points to it.
     */
    public InvoiceOrderClassify getInvoiceOrderClassify() {
        return invoiceOrderClassify;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public String getName() {
        return name;
    }

    public Boolean getShow() {
        return show;
    }

    /**
     * Any string may be stored; no set of allowed values is enforced here.
     */
    public String getType() {
        return type;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setType(String type) {
        this.type = type;
    }
}
