/*
 * Carries three flags for the prepared invoice on the pay page; each getter has the field's name
 * and returns that field unchanged.
 */
package com.calvera.cmpt.pay.model.dto;

/**
 * 支付页的预开发票状态
 */
public class InvoiceStatus {

    /**
     * 是否显示预开发票
     */
    public boolean showPreparedInvoice;

    /**
     * 是否必须预开发票
     */
    public boolean mustPreparedInvoice;

    /**
     * 是否已填写预开发票信息
     */
    public boolean hasPreparedInvoice;

    public boolean showPreparedInvoice() {
        return showPreparedInvoice;
    }

    public boolean mustPreparedInvoice() {
        return mustPreparedInvoice;
    }

    public boolean hasPreparedInvoice() {
        return hasPreparedInvoice;
    }
}
