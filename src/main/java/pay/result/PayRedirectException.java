/*
 * Carries a pay id and a change object through a payment request's error channel.
 * PayBaseActivity.PaymentRequestObserver stores the pay id as the pending channel and passes the
 * change to onPayStateChanged.
 */
package pay.result;

import androidx.annotation.RestrictTo;

import com.calvera.baselibrary.engine.net.exception.DataException;

/**
 * 支付重定向异常
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PayRedirectException extends DataException {

    public String payId;

    public Object change;

    public PayRedirectException(String payId, Object change) {
        super("To Start third-party Pay");
        this.payId = payId;
        this.change = change;
    }

    public Object getChange() {
        return change;
    }

    public String getPayId() {
        return payId;
    }
}
