/*
 * Describes a billing category: whether it is shown, whether it bills single orders or batches,
 * the assigned seller tax id, a name, a description and timestamps. BillingInfo and
 * InvoiceOrderClassifyDetails each hold one by reference. isSingleOrderInvoice turns the
 * yesNoMultiple string into a boolean.
 */
package com.calvera.invoice.data.model.vo;

import android.text.TextUtils;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 发票：开票类目（开票信息模板）
 */
public class InvoiceOrderClassify extends OperatingAgencyDataEntity {

    /**
     * 是否可以用
     */
    public Boolean show;

    /**
     * 是否单笔订单开票:N 单笔开票；Y批量开票
     */
    public String yesNoMultiple;

    /**
     * 销方纳税人识别号-分配编码
     */
    public String xsfNsrsbh;

    /**
     * 开票类目名称
     */
    public String name;

    /**
     * 描述
     */
    public String explain;

    public Date createDate;

    public Date modifyDate;

    public Date getCreateDate() {
        return createDate;
    }

    public String getExplain() {
        return explain;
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

    public String getXsfNsrsbh() {
        return xsfNsrsbh;
    }

    /**
     * Returns the raw string; isSingleOrderInvoice is the only interpretation of it in this class.
     */
    public String getYesNoMultiple() {
        return yesNoMultiple;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setExplain(String explain) {
        this.explain = explain;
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

    public void setXsfNsrsbh(String xsfNsrsbh) {
        this.xsfNsrsbh = xsfNsrsbh;
    }

    public void setYesNoMultiple(String yesNoMultiple) {
        this.yesNoMultiple = yesNoMultiple;
    }

    /**
     * True only for the exact string N; Y, lower-case n, null or any other value gives false,
     * because TextUtils.equals is null-safe and case-sensitive.
     */
    public boolean isSingleOrderInvoice(){
        return TextUtils.equals(yesNoMultiple,"N");
    }
}
