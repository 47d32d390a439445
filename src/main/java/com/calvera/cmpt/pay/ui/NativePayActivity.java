/*
 * Hands the pay parameters to PayChannel; when it reports true, asks the server for the order
 * status of payVm.pendingChannel, otherwise reports a cancel result.
 */
package com.calvera.cmpt.pay.ui;

import pay.channel.PayChannel;
import pay.result.PayResult;
import pay.ui.PayBaseActivity;

/**
 * 应用内支付：支付参数交给支付渠道，渠道付款后向服务端查询订单状态
 */
public class NativePayActivity extends PayBaseActivity {

    @Override
    public void onPayStateChanged(Object status) {
        if (PayChannel.pay(this, status)) {
            paymentApi.queryOrderStatus(payVm.pendingChannel, new PayResultObserver());
        } else {
            handlePayResult(new PayResult("cancel", "支付取消"));
        }
    }
}
