/*
 * Declares the common dialog's views as final fields, each set once by the constructor. The
 * bindable viewModel and callback are filled by a subclass through setVm and setEventHandler.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.dialog.vm.BaseBindDialogCommonVM;

/**
 * Abstract binding of bind_base_dialog_common, the common dialog: a title bar, a message and the
 * cancel and confirm buttons, fed from a BaseBindDialogCommonVM.
 */
public abstract class BindBaseDialogCommonBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View titleBar;
    /**
     * Written by setVm; no setter carries this field's own name.
     */
    @Bindable
    public BaseBindDialogCommonVM viewModel;
    /**
     * Written by setEventHandler.
     */
    @Bindable
    public BaseBindDialogCommonVM.DialogCallback callback;

    /**
     * localFieldCount is the number of observed fields the subclass registers; the views are taken
     * in this parameter order and stored in matching fields.
     */
    public BindBaseDialogCommonBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView cancelButton, TextView confirmButton, TextView messageView, TextView titleView, View titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
        this.titleBar = titleBar;
    }

    public abstract void setVm(@Nullable BaseBindDialogCommonVM vm);

    public abstract void setEventHandler(@Nullable BaseBindDialogCommonVM.DialogCallback eventHandler);
}
