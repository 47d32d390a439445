package app.account.api;

import android.content.Context;

import blockslot.Blockslot;

import com.calvera.baselibrary.engine.net.NetResponseListener;

/**
 * Calls into the user module.
 */
public class UserBridge {

    /**
     * Reloads the signed-in user from the server; the listener hears the answer.
     */
    public static void refreshUserInfo(Context context, NetResponseListener listener) {
        Blockslot.invokeS("user#refreshUserInfo", context, listener);
    }
}
