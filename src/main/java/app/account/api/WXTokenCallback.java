package app.account.api;

import com.calvera.baselibrary.engine.net.NetResponseListener;

/**
 * The answer to the WeChat access token request.
 */
public class WXTokenCallback extends WeChatCallback {

    public WXTokenCallback(NetResponseListener listener) {
        super(listener);
    }
}
