/*
 * Query object whose only filter of its own is the nullable Boolean show, added to BaseQO<String>.
 */
package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 发票模块的QO
 */
public class InvoiceQO extends BaseQO<String> {
    public Boolean show;

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
