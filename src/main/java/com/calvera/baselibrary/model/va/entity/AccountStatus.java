/*
 * Holds two boxed flags for an account, close and enable, each null until set.
 */
package com.calvera.baselibrary.model.va.entity;

public class AccountStatus {

    /**
     * 是否关闭账户
     */
    public Boolean close;

    /**
     * 是否账户可用
     */
    public Boolean enable;

    public Boolean getClose() {
        return close;
    }

    public Boolean getEnable() {
        return enable;
    }

    /**
     * Setting close leaves enable unchanged; the two flags are stored and changed separately.
     */
    public void setClose(Boolean close) {
        this.close = close;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
