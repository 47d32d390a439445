// Stand-in for Mob SMSSDK (served only from the vendor's own repository). No SMS can be sent from
// here: a request for a verification code is reported to the registered handlers as an error whose
// message is the JSON {"status", "detail"} that the handlers read.
package cn.smssdk;

import com.mob.MobSDK;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SMSSDK {

    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final int EVENT_GET_VERIFICATION_CODE = 2;

    private static final List<EventHandler> handlers = new ArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        synchronized (handlers) {
            if (handler == null || handlers.contains(handler)) {
                return;
            }
            handlers.add(handler);
        }
        handler.onRegister();
    }

    public static void unregisterEventHandler(EventHandler handler) {
        boolean removed;
        synchronized (handlers) {
            removed = handlers.remove(handler);
        }
        if (removed) {
            handler.onUnregister();
        }
    }

    public static void getVerificationCode(String country, String phone) {
        Object request = country + " " + phone;
        List<EventHandler> current;
        synchronized (handlers) {
            current = new ArrayList<>(handlers);
        }
        for (EventHandler handler : current) {
            handler.beforeEvent(EVENT_GET_VERIFICATION_CODE, request);
        }
        String detail = MobSDK.isInitialised()
                ? "短信服务不可用，无法发送验证码"
                : "短信服务未初始化";
        Throwable error = new Throwable(errorJson(detail));
        for (EventHandler handler : current) {
            handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, error);
        }
    }

    private static String errorJson(String detail) {
        try {
            return new JSONObject().put("status", 1).put("detail", detail).toString();
        } catch (JSONException e) {
            return detail;
        }
    }
}
