/*
 * Inflates bound layouts into a container that the subclass supplies, attaching them to that
 * container.
 */
package com.calvera.bind.base;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindInflateActivity extends BaseBindActivity {

    public abstract ViewGroup getContentContainer();

    public final <T extends ViewDataBinding> T inflateLayout(@LayoutRes int layoutResId) {
        // Passes true, so the inflated root is added to getContentContainer() at once.
        return inflateBinding(layoutResId, getContentContainer(), true);
    }

}
