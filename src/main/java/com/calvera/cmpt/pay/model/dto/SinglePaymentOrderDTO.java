package com.calvera.cmpt.pay.model.dto;

import com.calvera.cmpt.pay.model.cmd.CommonPayResult;

/**
 * 支付订单结果：支付渠道参数（paymentOrder）与支付订单 id，同 {@link CommonPayResult}。
 */
public class SinglePaymentOrderDTO extends CommonPayResult {
}
