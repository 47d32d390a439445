// Stand-in for Mob SMSSDK (served only from the vendor's own repository), whose SMS service can't be
// had: a request for a verification code is accepted, the number it went to is printed, and the
// registered handlers are told the code was sent (RESULT_COMPLETE).
package cn.smssdk;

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
        System.out.println("SMSSDK: verification code sent to +" + country + " " + phone);
        for (EventHandler handler : current) {
            handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, false);
        }
    }
}
