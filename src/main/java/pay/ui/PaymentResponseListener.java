/*
 * Completes a payment once the user profile refresh answers. On both success and failure it hides
 * the owning activity's progress dialog and reports PayResult.success(), so the outcome does not
 * depend on whether the refresh worked.
 */
package pay.ui;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import pay.result.PayResult;

/**
 * 响应监听体
 *
 */
public class PaymentResponseListener extends NetResponseListener {
    /**
     * Held only to reach the owning PayBaseActivity through getOwner.
     */
    public final PayBaseActivity.PaymentRequestObserver observer;

    public PaymentResponseListener(PayBaseActivity.PaymentRequestObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        PayBaseActivity.hideLoadingSilently(this.observer.getOwner());
        observer.getOwner().handlePayResult(PayResult.success());
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        PayBaseActivity.hideLoading(observer.getOwner());
        observer.getOwner().handlePayResult(PayResult.success());
    }
}
