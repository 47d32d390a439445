/*
 * Passes the SMSValidateSaga produced by the test-channel request to the caller's callback, or
 * passes on the error message; nothing is reported when the callback is null.
 */
package app.user.sms;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.base.entity.SMSValidateSaga;

import io.reactivex.disposables.Disposable;

/**
 * 发送校验码观察者
 *
 *
 */
public class SendCodeObserver extends BaseDataObserver {

    public final SmsManager manager;

    public final SmsManager.SmsCallback callback;

    public SendCodeObserver(SmsManager m, SmsManager.SmsCallback callBack) {
        this.manager = m;
        this.callback = callBack;
    }

    @Override
    public void onNext(Object o) {
        SMSValidateSaga sms = (SMSValidateSaga) o;
        if (callback != null) {
            callback.onSuccess(sms);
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
        // Tracking the disposable in the manager lets SmsManager.destroy cancel the request.
        this.manager.subscriptions.add(disposable);
        super.onSubscribe(disposable);
    }
}
