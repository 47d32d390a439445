/*
 * Base RxJava observer that keeps the Disposable from onSubscribe, so the request can be cancelled
 * later, and leaves the other callbacks to subclasses.
 */
package com.calvera.baselibrary.engine.net.okhttp.request;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 统一简化网络请求监听
 */

public abstract class NetObserver<T> implements Observer<T> {

    public Disposable mDisposable;

    public Disposable getDisposable() {
        return mDisposable;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        mDisposable = disposable;
    }
}
