package com.calvera.baselibrary.engine.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.okhttp.request.NetErrorUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求结果监听，回调在主线程
 */
public abstract class NetResponseListener {

    /**
     * code 为 "0" 的结果
     */
    public abstract void onSuccess(JSONResultO resultO);

    /**
     * 其他结果，包括网络错误（code "-1"）
     */
    public abstract void onFailed(JSONResultO resultO);

    /**
     * Reads the envelope of an OkHttp response (on OkHttp's thread) and hands it on to the main
     * thread. A body that is no envelope becomes a "-5" result carrying the text, an empty body a
     * "-6" result, an HTTP error status a "-1" result.
     */
    public void processData(Call call, Response response) {
        JSONResultO resultO;
        String errorMessage = NetErrorUtils.getErrorMessage(response.code());
        if (errorMessage != null) {
            resultO = new JSONResultO(JSONResultO.ERROR_NET, errorMessage);
        } else {
            try {
                ResponseBody body = response.body();
                String text = body == null ? null : body.string();
                if (TextUtils.isEmpty(text)) {
                    resultO = new JSONResultO(JSONResultO.ERROR_RESPONSE_EMPTY_DATA, "返回数据为空!");
                } else {
                    resultO = JsonUtils.fromJson(text, JSONResultO.class);
                    if (resultO == null || resultO.getCode() == null) {
                        resultO = new JSONResultO(JSONResultO.OTHER_STRUCTURE_DATA, "其他数据结构!", text);
                    }
                }
            } catch (IOException e) {
                resultO = PostEngine.handleError(e);
            }
        }
        deliver(resultO);
    }

    /**
     * The request failed before a response came (no network, timeout, cancel).
     */
    public void processError(Call call, IOException e) {
        deliver(PostEngine.handleError(e));
    }

    private void deliver(final JSONResultO resultO) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (resultO.isSuccess()) {
                    onSuccess(resultO);
                } else {
                    onFailed(resultO);
                }
            }
        });
    }
}
