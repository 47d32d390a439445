/*
 * Combines the channel labels the server allows with the labels enabled for the order, and stores
 * the result on the view model carried in the pair. PayService.loadPayVM uses it as the zip
 * function when the order has no pay URL.
 */
package app.pay.checkout;

import androidx.core.util.Pair;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import com.calvera.cmpt.pay.vm.BasePayVM;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：过滤掉不需要展示的支付渠道
 */
@SuppressWarnings("all")
public class PayChannelFilter implements BiFunction<List<String>, Pair<BasePayVM, List<String>>, BasePayVM> {

    public PayChannelFilter(Function<?, ?> checkoutListener) {
    }

    @Override
    public BasePayVM apply(List<String> channels, Pair<BasePayVM, List<String>> pair) throws Exception {
        BasePayVM basePayVM = pair.first;
        // An empty local list means no preference, so every server label is kept.
        if (pair.second.isEmpty()) {
            basePayVM.setPayMethods(channels);
        } else {
            // Server order is kept. For example, server [alipay, wxpay, balance] with local
            // [balance, alipay] gives [alipay, balance]. When no labels overlap, the list set on
            // the view model is empty.
            List<String> filterChannels = new ArrayList<>();
            for (String channel : channels) {
                if (pair.second.contains(channel)) {
                    filterChannels.add(channel);
                }
            }
            basePayVM.setPayMethods(filterChannels);
        }
        return basePayVM;
    }
}
