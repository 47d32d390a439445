/*
 * Passes each success or failure callback unchanged to the NetResponseListener given at
 * construction, so another listener can be wrapped where this subclass is needed; a null delegate
 * fails only when a callback arrives.
 */
package app.user;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class ForwardingListener2 extends NetResponseListener {

    public final NetResponseListener delegate;

    public ForwardingListener2(NetResponseListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        delegate.onFailed(jsonResultO);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        delegate.onSuccess(jsonResultO);
    }
}
