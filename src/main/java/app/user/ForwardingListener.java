package app.user;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * Utility {@link NetResponseListener} implementation that implements all the methods by
 * forwarding them to another {@link NetResponseListener} delegate specified upon construction.
 */
public final class ForwardingListener extends NetResponseListener {

    public final NetResponseListener delegate;

    /**
     * Constructs the proxy forwarding to the specified delegate listener.
     */
    public ForwardingListener(NetResponseListener delegate) {
        // A null delegate is accepted here and only fails when a callback fires.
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
