package com.calvera.baseresource.base.helper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;

/**
 * Screen whose logic lives in a helper (a presenter); initHelper creates it in onCreate, before
 * the subclass's own onCreate code runs.
 *
 * @param <T> the helper
 */
public abstract class BaseHelperActivity<T> extends BaseActivity {

    public T helper;

    public abstract void initHelper();

    /**
     * False puts the layout in the window as it is, without the base frame of title bar, refresh
     * and progress layers.
     */
    public boolean useBaseLayout() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHelper();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        if (useBaseLayout()) {
            super.setContentView(layoutResID);
        } else {
            getDelegate().setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view) {
        if (useBaseLayout()) {
            super.setContentView(view);
        } else {
            getDelegate().setContentView(view);
        }
    }

    public void toast(CharSequence text) {
        showToast(text);
    }

    /**
     * The helper's operation succeeded: the screen closes and reports RESULT_OK.
     */
    public void onOperationSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
