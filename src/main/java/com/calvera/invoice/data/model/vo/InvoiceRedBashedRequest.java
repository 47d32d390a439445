/*
 * Names the blue ticket that a red reversal targets, by its invoice code and invoice number, both
 * kept as plain strings behind unchecked accessors.
 */
package com.calvera.invoice.data.model.vo;

/**
 * 趣票通网络二代 开具蓝票请求：被红冲蓝票信息
 */
public class InvoiceRedBashedRequest {

    public String fpDmBlueTicket;

    /**
     * 税控服务器发票号码
     */
    public String fpHmBlueTicket;

    public String getFpDmBlueTicket() {
        return fpDmBlueTicket;
    }

    public String getFpHmBlueTicket() {
        return fpHmBlueTicket;
    }

    public void setFpDmBlueTicket(String fpDmBlueTicket) {
        this.fpDmBlueTicket = fpDmBlueTicket;
    }

    public void setFpHmBlueTicket(String fpHmBlueTicket) {
        this.fpHmBlueTicket = fpHmBlueTicket;
    }
}
