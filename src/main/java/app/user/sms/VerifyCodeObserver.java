/*
 * Handles the raw JSON reply of the alibaba channel. A successful result reports the phone number
 * given at construction, while a failed result or a request error reports a message. Its
 * disposable is stored in the manager so destroy() can cancel it.
 */
package app.user.sms;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.disposables.Disposable;

/**
 * 短信验证码验证观察者
 *
 *
 */

public class VerifyCodeObserver extends BaseDataObserver {

    public final SmsManager manager;

    public final SmsManager.SmsCallback callback;

    public final String mobile;

    public VerifyCodeObserver(SmsManager m, SmsManager.SmsCallback callBack, String phoneNum) {
        this.manager = m;
        this.callback = callBack;
        this.mobile = phoneNum;
    }

    @Override
    public void onNext(Object o) {
        JSONResultO resultO = (JSONResultO) o;
        if (callback != null) {
            String message;
            if (resultO.isSuccess()) {
                // The reply body is ignored on success, so callers get back the number the code
                // was sent to.
                callback.onSuccess(this.mobile);
            } else {
                message = resultO.getMessage();
                callback.onError(message);
            }
        }

    }

    @Override
    public void onDataError(DataException e) {
        if (callback != null) {
            callback.onError(e.getMessage());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        manager.subscriptions.add(disposable);
        super.onSubscribe(disposable);
    }
}
