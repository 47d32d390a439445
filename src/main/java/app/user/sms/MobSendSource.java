/*
 * Wraps the SMS SDK's listener-based API in an Observable: on subscription it registers a one-shot
 * event handler with the manager, then asks the SDK for a verification code for the stored number.
 */
package app.user.sms;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import cn.smssdk.SMSSDK;

import app.core.base.util.json.JsonUtils;

/**
 * 短信发送源
 *
 *
 */
public class MobSendSource implements ObservableOnSubscribe<SmsManager.SmsResult> {

    public final SmsManager manager;
    public final String mobile;

    public MobSendSource(SmsManager m, String num) {
        this.manager = m;
        this.mobile = num;
    }

    @Override
    public void subscribe(ObservableEmitter<SmsManager.SmsResult> emitter) {
        SmsEventHandler eventHandler = new SmsEventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // The handler unregisters itself on its first event, so later SDK events no longer
                // reach it.
                manager.unregisterHandler(this);
                String message = "event==" + event + "\n result==" + result + "\n data==" + JsonUtils.toJson(data);
                emitter.onNext(manager.new SmsResult(mobile, event, result, data));
                super.afterEvent(event, result, data);
            }
        };

        // The handler is registered before the request so that it is already listening when the
        // SDK's reply arrives.
        manager.registerHandler(eventHandler);
        SMSSDK.getVerificationCode("86", this.mobile);
    }

}
