package app.account.api;

import com.calvera.baselibrary.engine.net.NetResponseListener;

/**
 * The answer to the WeChat user info request.
 */
public class WXUserCallback extends WeChatCallback {

    public WXUserCallback(NetResponseListener listener) {
        super(listener);
    }
}
