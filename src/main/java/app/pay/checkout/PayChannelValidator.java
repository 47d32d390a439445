/*
 * Accepts a single payment order response only when it carries a payment order whose channel is
 * one of the two codes listed, and then returns true. A missing order, a missing channel or any
 * other code throws DataException.
 */
package app.pay.checkout;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.cmpt.pay.model.dto.SinglePaymentOrderDTO;

public final class PayChannelValidator implements Function<SinglePaymentOrderDTO, Boolean> {

    @Override
    public Boolean apply(SinglePaymentOrderDTO dto) throws Exception {
        if (dto.getPaymentOrder() == null) {
            throw new DataException("");
        }
        if (dto.getPaymentOrder().getPayChannel() == null) {
            throw new DataException("");
        }
        switch (dto.getPaymentOrder().getPayChannel()) {
            case "calvera":
            case "yancheng":
                return true;
            default:
                throw new DataException("支付渠道错误");
        }
    }
}
