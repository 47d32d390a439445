package com.calvera.baselibrary.engine.net;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 数据请求观察者：错误统一转为 DataException 交给 onDataError
 */
public abstract class BaseDataObserver<T> implements Observer<T> {

    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    /**
     * A DataException (a failed result) is passed on as it is; any other error is a network or
     * client error and gets the same message and code "-1" as PostEngine.handleError gives.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof DataException) {
            onDataError((DataException) e);
        } else {
            JSONResultO error = PostEngine.handleError(e);
            onDataError(new DataException(error.getCode(), error.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onDataError(DataException e);
}
