/*
 * Holds filters for querying the records that link invoices to orders. name and xsfNsrsbh each
 * come with a Boolean like flag, alongside an explain text, a show flag and orderByCreateDatee.
 * The accessors only read or write the public fields.
 */
package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 发票/订单 关联信息 分类QO
 */
public class InvoiceOrderClassifyQO extends BaseQO<String> {
    /**
     * 名称
     */
    public String name;
    /**
     * 名称，是否like传输
     */
    public Boolean nameLike;
    /**
     * 说明
     */
    public String explain;
    /**
     * 销方纳税人识别号
     */
    public String xsfNsrsbh;
    /**
     * 销方纳税人识别号，是否like传输
     */
    public Boolean xsfNsrsbhLike;
    /**
     * 是否可见
     */
    public Boolean show;
    /**
     * 按创建时间排序
     */
    public Integer orderByCreateDatee;


    public String getExplain() {
        return explain;
    }

    public String getName() {
        return name;
    }

    /**
     * Boolean wrapper, so besides true and false the flag stays null when a caller never sets it.
     */
    public Boolean getNameLike() {
        return nameLike;
    }

    public Integer getOrderByCreateDatee() {
        return orderByCreateDatee;
    }

    public Boolean getShow() {
        return show;
    }

    public String getXsfNsrsbh() {
        return xsfNsrsbh;
    }

    public Boolean getXsfNsrsbhLike() {
        return xsfNsrsbhLike;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    /**
     * Same field name and Integer type as in BillingInfoQO and TitleInfoQO. No values are
     * validated.
     */
    public void setOrderByCreateDatee(Integer orderByCreateDatee) {
        this.orderByCreateDatee = orderByCreateDatee;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setXsfNsrsbh(String xsfNsrsbh) {
        this.xsfNsrsbh = xsfNsrsbh;
    }

    public void setXsfNsrsbhLike(Boolean xsfNsrsbhLike) {
        this.xsfNsrsbhLike = xsfNsrsbhLike;
    }
}
