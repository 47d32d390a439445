/*
 * Base SDK event handler that shows a long toast for failed SMS events carrying a JSON error with
 * a positive status and a non-empty detail, then falls back to the SDK's default handling.
 */
package app.user.sms;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.ToastUtil;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.calvera.baselibrary.base.BaseApplicationLib;

import org.json.JSONObject;

/**
 * 短信息发送结果处理类
 *
 *
 */
public class SmsEventHandler extends EventHandler {

    @Override
    public void afterEvent(int event, int result, Object data) {
        if (result != SMSSDK.RESULT_COMPLETE) {
            if (result == SMSSDK.RESULT_ERROR) {
                try {
                    // Expects the error data to be a Throwable whose message is JSON. A failed
                    // cast or parse is swallowed, so no toast appears, but super.afterEvent still
                    // runs.
                    Throwable throwable = (Throwable) data;
                    throwable.printStackTrace();
                    JSONObject object = new JSONObject(throwable.getMessage());
                    String des = object.optString("detail");
                    int status = object.optInt("status");
                    if (status > 0 && !TextUtils.isEmpty(des)) {
                        ToastUtil.show(BaseApplicationLib.getInstance(), des, Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {}
            }
        }
        super.afterEvent(event, result, data);
    }

    @Override
    public void beforeEvent(int event, Object data) {
        super.beforeEvent(event, data);
    }

    @Override
    public void onRegister() {
        super.onRegister();
    }

    @Override
    public void onUnregister() {
        super.onUnregister();
    }

}
