/*
 * Wraps another response listener and turns an integer result payload into a boolean before
 * passing it on, while failures reach the delegate unchanged.
 */
package app.question.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class BooleanResultListener extends NetResponseListener {
    public final NetResponseListener delegate;

    public BooleanResultListener(NetResponseListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        delegate.onFailed(resultO);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        int code = resultO.getObject(Integer.class);
        boolean success;
        // Only zero maps to false; any other code, such as 1 or -1, becomes true.
        if (code == 0) {
            success = false;
        } else {
            success = true;
        }
        resultO.setData(success);
        delegate.onSuccess(resultO);
    }
}
