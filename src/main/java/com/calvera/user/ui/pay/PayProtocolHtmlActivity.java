/*
 * Reuses the registration protocol page, only setting pageFileName to pay_protocol.html during
 * construction.
 */
package com.calvera.user.ui.pay;

import com.calvera.user.ui.common.RegisterProtocolHtmlActivity;

/**
 * 支付协议（calvera://biz/user/pay/protocol）
 */
public class PayProtocolHtmlActivity extends RegisterProtocolHtmlActivity {

    {
        pageFileName = "pay_protocol.html";
    }
}
