/*
 * Declares the binding for an activity layout that holds a FrameLayout container and an included
 * toolbar binding, plus four bindable variables whose setters are left to a subclass to implement.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.history.model.CloseCallback;
import app.history.model.EventCallback;
import app.history.model.ResetCallback;

import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

public abstract class BindBaseActivityToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final BindBaseToolbarBinding toolbar;
    @Bindable
    public CloseCallback mClickHandler;
    @Bindable
    public EventCallback mDataHandler;
    @Bindable
    public ResetCallback mEventHandler;
    @Bindable
    public BaseBindToolbarVm mViewModel;

    public BindBaseActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , BindBaseToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
    }
    public abstract void setClickHandler(@Nullable CloseCallback ClickHandler);
    public abstract void setDataHandler(@Nullable EventCallback DataHandler);
    public abstract void setEventHandler(@Nullable ResetCallback EventHandler);
    public abstract void setViewModel(@Nullable BaseBindToolbarVm ViewModel);
}
