/*
 * Handles the order-creation reply on the sponsor detail screen. On failure it resets the payment
 * state through the error path and shows the server message. On success it resets the payment
 * state, reads a SingleBusinessOrderDTO and starts payment with code 289, or shows a toast when no
 * order came back.
 */
package app.conference.listener2;

import app.pay.util.PayUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.conference.ui.SponsorDetailActivity;

public class SponsorOrderListener extends NetResponseListener {
    public final SponsorDetailActivity activity;

    public SponsorOrderListener(SponsorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO result) {
        SponsorDetailActivity.resetPaymentStateOnError(activity);
        activity.showToast(result.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO result) {
        // The payment state is reset before the order is read, so it is reset whether or not an
        // order is present.
        SponsorDetailActivity.resetPaymentState(activity);
        SingleBusinessOrderDTO orderDTO = result.getObject(SingleBusinessOrderDTO.class);
        if (orderDTO != null) {
            PayUtils.startPay(activity, orderDTO, 289);
        } else {
            activity.showToast("订单创建失败!");
        }
    }
}
