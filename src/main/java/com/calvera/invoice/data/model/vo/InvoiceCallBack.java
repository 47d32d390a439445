/*
 * Mirrors the result reported after an invoice is issued: the request serial number, invoice code
 * and number, issue time, check and machine codes, share data, the referenced invoice code and
 * number, seller and buyer details, one item line and totals. All fields are public and have
 * matching plain accessors, with no validation and no derived values. Totals such as jshj are
 * therefore only what was received, never computed from the item fields. Invoice holds one of
 * these in invoiceCallBack, and both classes carry an fpqqlsh field that nothing here keeps equal.
 */
package com.calvera.invoice.data.model.vo;

import java.util.Date;

/**
 * 发票回调
 */
public class InvoiceCallBack {

    /**
     * 发票请求流水号
     */
    public String fpqqlsh;

    /**
     * 税控服务器发票代码
     */
    public String fpDm;

    /**
     * 税控服务器发票号码
     */
    public String fpHm;

    /**
     * 开票时间
     */
    public Date kprq;

    /**
     * 校验码
     */
    public String jym;

    /**
     * 机器编号
     */
    public String jqbh;

    /**
     * 防伪码 二维码信息
     */
    public String fpMw;

    /**
     * 密文
     */
    public String sharecode;

    /**
     * 二维码网址
     */
    public String shareurl;

    /**
     * 应发票代码
     */
    public String yfpDm;

    /**
     * 应发票号码
     */
    public String yfpHm;

    /**
     * 被冲红发票标志:N,非红冲JE产生的正票-don't mind,其他-mind
     */
    public String bred;

    /**
     * 作废标志:Y,作废 N,非作废
     */
    public String zfbz;

    /**
     * 销售方名称
     */
    public String xsfMc;

    /**
     * 销售方纳税人识别号
     */
    public String xsfNsrsbh;

    /**
     * 销售方地址、电话
     */
    public String xsfDzdh;

    /**
     * 销售方银行、账号
     */
    public String xsfYhzh;

    public String bz;

    /**
     * 购买方名称
     */
    public String gmfMc;

    /**
     * 购买方纳税人识别号
     */
    public String gmfNsrsbh;

    /**
     * 购方地址、电话
     */
    public String gmfDzdh;

    /**
     * 购方银行、账号
     */
    public String gmfYhzh;

    /**
     * 货物或应税劳务、服务名称
     */
    public String xmmc;

    /**
     * 规格型号
     */
    public String ggxh;

    /**
     * 单位
     */
    public String dw;

    /**
     * 数量
     */
    public Double XMSL;

    /**
     * 单价
     */
    public Double xmdj;

    /**
     * 金额
     */
    public Double xmje;

    /**
     * 税率
     */
    public Double sl;

    /**
     * 税额
     */
    public Double xmjshj;

    /**
     * 含税金额
     */
    public Double jshj;

    /**
     * 不含税金额总计
     */
    public Double hjje;

    /**
     * The fields from here to hjse carry no description in this class. Any of the Double ones may
     * be null, and unboxing a null into a double throws NullPointerException.
     */
    public String xmbm;

    public Double se;

    public String hh;

    public String skr;

    public String fhr;

    public String kpr;

    public Double hjse;

    /**
     * Returns the raw flag string; comparing it with N as the field comment describes is left to
     * callers, and String.equals makes that comparison case-sensitive.
     */
    public String getBred() {
        return bred;
    }

    public String getBz() {
        return bz;
    }

    public String getDw() {
        return dw;
    }

    public String getFhr() {
        return fhr;
    }

    public String getFpDm() {
        return fpDm;
    }

    public String getFpHm() {
        return fpHm;
    }

    public String getFpMw() {
        return fpMw;
    }

    public String getFpqqlsh() {
        return fpqqlsh;
    }

    public String getGgxh() {
        return ggxh;
    }

    public String getGmfDzdh() {
        return gmfDzdh;
    }

    public String getGmfMc() {
        return gmfMc;
    }

    public String getGmfNsrsbh() {
        return gmfNsrsbh;
    }

    public String getGmfYhzh() {
        return gmfYhzh;
    }

    public String getHh() {
        return hh;
    }

    public Double getHjje() {
        return hjje;
    }

    public Double getHjse() {
        return hjse;
    }

    public String getJqbh() {
        return jqbh;
    }

    /**
     * Returned as received; nothing here checks it against hjje plus hjse. Doubles carry binary
     * rounding, for example 0.1 + 0.2 gives 0.30000000000000004, so exact equality with a sum
     * computed from other amounts can fail by such margins.
     */
    public Double getJshj() {
        return jshj;
    }

    public String getJym() {
        return jym;
    }

    public String getKpr() {
        return kpr;
    }

    /**
     * Returns the stored Date itself, so a caller who changes it with setTime also changes this
     * callback's issue time.
     */
    public Date getKprq() {
        return kprq;
    }

    public Double getSe() {
        return se;
    }

    public String getSharecode() {
        return sharecode;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getSkr() {
        return skr;
    }

    public Double getSl() {
        return sl;
    }

    /**
     * The field and its accessors keep the upper-case spelling XMSL, unlike every other field
     * here, so code that looks fields up by name must use that exact case.
     */
    public Double getXMSL() {
        return XMSL;
    }

    public String getXmbm() {
        return xmbm;
    }

    public Double getXmdj() {
        return xmdj;
    }

    public Double getXmje() {
        return xmje;
    }

    public Double getXmjshj() {
        return xmjshj;
    }

    public String getXmmc() {
        return xmmc;
    }

    public String getXsfDzdh() {
        return xsfDzdh;
    }

    public String getXsfMc() {
        return xsfMc;
    }

    public String getXsfNsrsbh() {
        return xsfNsrsbh;
    }

    public String getXsfYhzh() {
        return xsfYhzh;
    }

    public String getYfpDm() {
        return yfpDm;
    }

    public String getYfpHm() {
        return yfpHm;
    }

    /**
     * Returns the raw Y/N string with no boolean conversion; null means the value was never set.
     */
    public String getZfbz() {
        return zfbz;
    }

    public void setBred(String bred) {
        this.bred = bred;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setFhr(String fhr) {
        this.fhr = fhr;
    }

    public void setFpDm(String fpDm) {
        this.fpDm = fpDm;
    }

    public void setFpHm(String fpHm) {
        this.fpHm = fpHm;
    }

    public void setFpMw(String fpMw) {
        this.fpMw = fpMw;
    }

    public void setFpqqlsh(String fpqqlsh) {
        this.fpqqlsh = fpqqlsh;
    }

    public void setGgxh(String ggxh) {
        this.ggxh = ggxh;
    }

    public void setGmfDzdh(String gmfDzdh) {
        this.gmfDzdh = gmfDzdh;
    }

    public void setGmfMc(String gmfMc) {
        this.gmfMc = gmfMc;
    }

    public void setGmfNsrsbh(String gmfNsrsbh) {
        this.gmfNsrsbh = gmfNsrsbh;
    }

    public void setGmfYhzh(String gmfYhzh) {
        this.gmfYhzh = gmfYhzh;
    }

    public void setHh(String hh) {
        this.hh = hh;
    }

    public void setHjje(Double hjje) {
        this.hjje = hjje;
    }

    public void setHjse(Double hjse) {
        this.hjse = hjse;
    }

    public void setJqbh(String jqbh) {
        this.jqbh = jqbh;
    }

    public void setJshj(Double jshj) {
        this.jshj = jshj;
    }

    public void setJym(String jym) {
        this.jym = jym;
    }

    public void setKpr(String kpr) {
        this.kpr = kpr;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show up
     * here.
     */
    public void setKprq(Date kprq) {
        this.kprq = kprq;
    }

    public void setSe(Double se) {
        this.se = se;
    }

    public void setSharecode(String sharecode) {
        this.sharecode = sharecode;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setSkr(String skr) {
        this.skr = skr;
    }

    public void setSl(Double sl) {
        this.sl = sl;
    }

    public void setXMSL(Double XMSL) {
        this.XMSL = XMSL;
    }

    public void setXmbm(String xmbm) {
        this.xmbm = xmbm;
    }

    public void setXmdj(Double xmdj) {
        this.xmdj = xmdj;
    }

    public void setXmje(Double xmje) {
        this.xmje = xmje;
    }

    public void setXmjshj(Double xmjshj) {
        this.xmjshj = xmjshj;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
    }

    public void setXsfDzdh(String xsfDzdh) {
        this.xsfDzdh = xsfDzdh;
    }

    public void setXsfMc(String xsfMc) {
        this.xsfMc = xsfMc;
    }

    public void setXsfNsrsbh(String xsfNsrsbh) {
        this.xsfNsrsbh = xsfNsrsbh;
    }

    public void setXsfYhzh(String xsfYhzh) {
        this.xsfYhzh = xsfYhzh;
    }

    public void setYfpDm(String yfpDm) {
        this.yfpDm = yfpDm;
    }

    public void setYfpHm(String yfpHm) {
        this.yfpHm = yfpHm;
    }

    public void setZfbz(String zfbz) {
        this.zfbz = zfbz;
    }
}
