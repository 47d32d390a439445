/*
 * Turns the backend pay rules for an order type into the client's channel labels. Rules that are
 * not allowed, and rules with unknown channel codes, are dropped, and it fails when nothing
 * remains. PayService.loadPayVM runs it after PayRuleLoader and hands the labels to
 * PayChannelFilter.
 */
package app.pay.checkout;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.operating.entity.PayTypeRule;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：后台{@link PayTypeRule}实体转换为统一的支付渠道代号
 */
@SuppressWarnings("all")
public class PayChannelLabelMapper implements Function<List<PayTypeRule>, List<String>> {

    public PayChannelLabelMapper(Function<?, ?> checkoutListener) {
    }

    @Override
    public List<String> apply(List<PayTypeRule> payTypeRules) throws Exception {
        List<String> channels = new ArrayList<>();
        for (PayTypeRule payTypeRule : payTypeRules) {
            if (!payTypeRule.getAllow()) {
                continue;
            }
            // Two channels have different server codes and client labels: wx becomes wxpay and
            // point becomes marks. These client labels are the ones PayService.pay switches on.
            switch (payTypeRule.getPayChannel()) {
                case "alipay":
                    channels.add("alipay");
                    break;
                case "wx":
                    channels.add("wxpay");
                    break;
                case "balance":
                    channels.add("balance");
                    break;
                case "point":
                    channels.add("marks");
                    break;
                case "offlinePay":
                    channels.add("offlinePay");
                    break;
                default:
                    break;
            }
        }
        // Throwing here ends the zip in loadPayVM, so the observer receives an error instead of a
        // view model with no channels.
        if (channels.isEmpty()) {
            throw new DataException("无可用支付渠道");
        }
        return channels;
    }
}
