/*
 * Gives an activity a click stream that drops repeated taps. onCreate builds the stream once. A
 * view passes through a disabling step on the clicking thread, a delay step on an I/O thread, and
 * an enabling step back on the main thread, where Android requires view changes. onClick feeds
 * views into clickEmitter, and onDestroy disposes the subscription and clears the emitter so that
 * later clicks go nowhere.
 */
package com.calvera.baselibrary.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ui.binding.ActivityViewObserver;
import ui.binding.ActivityViewSubscriber;
import ui.binding.ViewClickDelay;
import ui.binding.ViewClickDisabler;
import ui.binding.ViewClickEnabler;

/**
 * Activity with a click stream: a clicked view is made unclickable, held for debounceInterval
 * off the main thread, then made clickable again, so repeated taps are dropped.
 */
public class BaseClickActivity extends AppCompatActivity implements View.OnClickListener {

    public ObservableEmitter<View> clickEmitter;

    /**
     * Milliseconds a clicked view stays disabled.
     */
    public long debounceInterval = 500;

    public Disposable disposable;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Observable.create(new ActivityViewSubscriber(this))
                .map(new ViewClickDisabler(this))
                .observeOn(Schedulers.io())
                .map(new ViewClickDelay(this))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ViewClickEnabler(this))
                .subscribe(new ActivityViewObserver(this));
    }

    public boolean isRxEnabled() {
        // Clicks are ignored before the emitter is set, and after it is disposed or cleared.
        return clickEmitter != null && !clickEmitter.isDisposed();
    }

    @Override
    public void onClick(View v) {
        if (isRxEnabled()) {
            clickEmitter.onNext(v);
        }
    }

    @Override
    public void onDestroy() {
        // Only a live subscription is disposed. The emitter is cleared before the parent's
        // teardown, so late clicks are dropped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        clickEmitter = null;
        super.onDestroy();
    }
}
