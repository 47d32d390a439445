/*
 * Declares the common dialog binding: a content LinearLayout plus a DialogCommonVM view model and
 * a dialogState variable, with setters left to a subclass.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.vm.DialogCommonVM;

public abstract class DialogCommonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @Bindable
    public DialogCommonVM viewModel;

    /**
     * dialogState holds a DialogCommonVM.DialogCommonCallback rather than a state value, and
     * setDialogState takes that same type.
     */
    @Bindable
    public DialogCommonVM.DialogCommonCallback dialogState;

    public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(@Nullable DialogCommonVM viewModel);
    public abstract void setDialogState(@Nullable DialogCommonVM.DialogCommonCallback dialogState);
}
