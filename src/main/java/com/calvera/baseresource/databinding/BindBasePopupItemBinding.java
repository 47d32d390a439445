/*
 * Declares an abstract binding for one popup item, holding its container view and two @Bindable
 * variables, a BaseBindPopupItemVM and a PopupItemSelectCallback. A subclass implements both
 * setters to record changes and refresh views.
 */
package com.calvera.baseresource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.history.model.PopupItemSelectCallback;

import com.calvera.bind.view.toolbar.vm.BaseBindPopupItemVM;

public abstract class BindBasePopupItemBinding extends ViewDataBinding {
    @NonNull
    public final View container;
    // variables
    @Bindable
    public BaseBindPopupItemVM mViewModel;
    @Bindable
    public PopupItemSelectCallback mPresenter;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 5, one slot per
     * observable field it watches.
     */
    public BindBasePopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setViewModel(@Nullable BaseBindPopupItemVM ViewModel);
    public abstract void setPresenter(@Nullable PopupItemSelectCallback Presenter);
}
