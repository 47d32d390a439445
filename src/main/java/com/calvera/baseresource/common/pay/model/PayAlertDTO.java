/*
 * Carries the two alert strings, msg and multiMsg, that SingleBusinessOrderDTO keeps as its
 * balance and point prompts.
 */
package com.calvera.baseresource.common.pay.model;

public class PayAlertDTO {

    public String msg;
    public String multiMsg;

    /**
     * Same as the two-argument constructor; both values are stored as given, nulls included.
     */
    public static PayAlertDTO msg(String msg,String multiMsg){
        return new PayAlertDTO(msg,multiMsg);
    }

    public String getMsg() {
        return msg;
    }

    public String getMultiMsg() {
        return multiMsg;
    }

    public PayAlertDTO() {
    }

    public PayAlertDTO(String msg, String multiMsg) {
        this.msg = msg;
        this.multiMsg = multiMsg;
    }
}
