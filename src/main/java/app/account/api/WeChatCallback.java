package app.account.api;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A WeChat API answer (plain JSON, not the app's envelope): one with an "errcode" goes to the listener as a
 * failure with WeChat's "errmsg", any other as a success carrying the JSON text.
 */
abstract class WeChatCallback extends NetResponseListener {

    public final NetResponseListener listener;

    WeChatCallback(NetResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Object data = resultO.getData();
        try {
            JSONObject json = new JSONObject(String.valueOf(data));
            if (json.has("errcode") && json.optInt("errcode") != 0) {
                listener.onFailed(new JSONResultO(JSONResultO.ERROR_UNKNOWN, json.optString("errmsg"), data));
                return;
            }
        } catch (JSONException e) {
            listener.onFailed(new JSONResultO(JSONResultO.OTHER_STRUCTURE_DATA, "其他数据结构!", data));
            return;
        }
        listener.onSuccess(new JSONResultO(JSONResultO.SUCCESS, resultO.getMessage(), data));
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        listener.onFailed(resultO);
    }
}
