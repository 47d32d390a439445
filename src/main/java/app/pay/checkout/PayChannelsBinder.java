/*
 * Copies the pair's channel list into a new list, sets it on the pair's view model and returns
 * that view model. It fails with DataException when the list is null or empty.
 * PayService.loadPayVM uses it when the order already has a pay URL.
 */
package app.pay.checkout;

import androidx.core.util.Pair;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.cmpt.pay.vm.BasePayVM;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class PayChannelsBinder implements Function<Pair<BasePayVM, List<String>>, BasePayVM> {

    public PayChannelsBinder(Function<?, ?> checkoutListener) {
    }

    @Override
    public BasePayVM apply(Pair<BasePayVM, List<String>> basePayVMListPair) throws Exception {
        if (basePayVMListPair.second == null || basePayVMListPair.second.isEmpty()) {
            throw new DataException("无可用支付渠道");
        }
        basePayVMListPair.first.setPayMethods(new ArrayList<>(basePayVMListPair.second));
        return basePayVMListPair.first;
    }
}
