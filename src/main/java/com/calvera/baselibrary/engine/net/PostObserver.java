/*
 * Routes each request result to a NetResponseListener: onNext picks onSuccess or onFailed from
 * isSuccess, and onError turns any throwable into a failed result through PostEngine.handleError.
 * A tagged observer records its tag with PostEngine on subscribe, and drops every later callback
 * while that tag equals PostEngine's cancelled tag.
 */
package com.calvera.baselibrary.engine.net;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 把请求结果交给 NetResponseListener：code "0" 走 onSuccess，其余与网络错误走 onFailed。
 * 带 tag 的请求在 tag 被 PostEngine.setCancelledTag 取消后不再回调。
 */
public class PostObserver implements Observer<JSONResultO> {

    public final NetResponseListener listener;

    public final String tag;

    public PostObserver(NetResponseListener listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    /**
     * A null tag is never cancelled; the check runs at each callback, against the single tag
     * PostEngine reports at that moment.
     */
    public boolean isCancelled() {
        return tag != null && TextUtils.equals(tag, PostEngine.getCancelledTag());
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (tag != null) {
            PostEngine.setCurrentTag(tag);
        }
    }

    @Override
    public void onNext(JSONResultO resultO) {
        if (isCancelled() || listener == null) {
            return;
        }
        if (resultO.isSuccess()) {
            listener.onSuccess(resultO);
        } else {
            listener.onFailed(resultO);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (isCancelled() || listener == null) {
            return;
        }
        listener.onFailed(PostEngine.handleError(e));
    }

    @Override
    public void onComplete() {
    }
}
