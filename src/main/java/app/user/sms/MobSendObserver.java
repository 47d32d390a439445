/*
 * Receives the phone number from the Mob send chain and passes it to the caller's callback, or
 * passes the error message; when the callback is null, both are dropped.
 */
package app.user.sms;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;

import io.reactivex.disposables.Disposable;

/**
 * 短信发送的观察者。
 *
 *
 */
public class MobSendObserver extends BaseDataObserver {

    public final SmsManager manager;

    public final SmsManager.SmsCallback callback;

    public MobSendObserver(SmsManager m, SmsManager.SmsCallback callBack) {
        this.manager = m;
        this.callback = callBack;
    }

    @Override
    public void onNext(Object o) {
        String mobile = (String) o;
        if (callback != null) {
            callback.onSuccess(mobile);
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
        // Adding the subscription to the manager lets SmsManager.destroy dispose of this request
        // before it finishes.
        this.manager.subscriptions.add(disposable);
        super.onSubscribe(disposable);
    }
}
