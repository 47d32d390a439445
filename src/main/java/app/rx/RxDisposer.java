/*
 * Single shared instance, created on first access through the nested Holder class, that owns a
 * serialized publish relay and disposes subscriptions on request.
 */
package app.rx;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.disposables.Disposable;

/**
 * 通用的disposable销毁类
 */
public class RxDisposer {


    public final Relay<Object> disposables;

    private RxDisposer() {
        Relay<Object> relay = PublishRelay.create();
        // Serializing lets several threads emit into the relay without breaking its one-at-a-time
        // delivery.
        this.disposables = relay.toSerialized();
    }


    public void dispose(Disposable disposable) {
        // A null or already disposed subscription is skipped, so repeated calls have no effect.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static class Holder {
        public static final RxDisposer INSTANCE = new RxDisposer();
    }


}
