/*
 * Gives a fragment the same tap filtering as the activity version. onCreate builds the stream once
 * per fragment instance. A view is disabled on the clicking thread, delayed on an I/O thread and
 * enabled again on the main thread. onClick is the entry point for views, and onDestroy ends the
 * subscription and clears the emitter.
 */
package com.calvera.baselibrary.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ui.binding.FragmentClickDelay;
import ui.binding.FragmentClickDisabler;
import ui.binding.FragmentClickEnabler;
import ui.binding.FragmentViewObserver;
import ui.binding.FragmentViewSubscriber;

/**
 * Fragment with a click stream: a view passed to clickEmitter is made unclickable, held for
 * debounceInterval off the main thread, then made clickable again, so repeated taps are dropped.
 */
public class BaseClickFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = "BaseClickFragment";
    /**
     * Holds the simple name of this base class, not of any subclass.
     */
    public static String className = BaseClickFragment.class.getSimpleName();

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
        // The stream is built in onCreate, not onCreateView, so it survives view recreation and
        // lasts until onDestroy.
        Observable.create(new FragmentViewSubscriber(this))
                .map(new FragmentClickDisabler(this))
                .observeOn(Schedulers.io())
                .map(new FragmentClickDelay(this))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new FragmentClickEnabler(this))
                .subscribe(new FragmentViewObserver(this));
    }

    public boolean isRxEnabled() {
        // False while the emitter is unset or disposed; onClick then drops the view.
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
        // Only a live subscription is disposed. Clearing the emitter before the parent's teardown
        // makes any later onClick a no-op.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        clickEmitter = null;
        super.onDestroy();
    }
}
