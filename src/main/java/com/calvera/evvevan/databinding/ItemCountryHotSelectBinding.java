/*
 * Declares a list row's two bindable variables, a click listener and an ObservableItem. The
 * implementing subclass's setters store them, mark dirty bits and request a rebind, and its click
 * callback reads both at click time.
 */
package com.calvera.evvevan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.apply.model.ObservableItem;

public abstract class ItemCountryHotSelectBinding extends ViewDataBinding {

    @Bindable
    public ObservableItem.Listener mHandler;
    @Bindable
    public ObservableItem mItem;

    public ItemCountryHotSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable ObservableItem.Listener handler);

    public abstract void setItem(@Nullable ObservableItem item);

}
