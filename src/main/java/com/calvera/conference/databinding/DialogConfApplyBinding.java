/*
 * Holds a LinearLayout and four TextViews of a dialog, plus a bindable view model and callback.
 * The views are fixed by the constructor. The two variables are meant to change through abstract
 * setters that a concrete subclass implements.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.DialogConfApplyVM;

/**
 * Binding of dialog_conf_apply: title, message, detail and a confirm button.
 */
public abstract class DialogConfApplyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView detailText;
    /**
     * Declared as a TextView; DialogConfApplyBindingImpl sets both its text and its click
     * listener.
     */
    @NonNull
    public final TextView confirmButton;
    @Bindable
    public DialogConfApplyVM viewModel;
    @Bindable
    public DialogConfApplyVM.Callback callback;

    /**
     * Views are stored in argument order: container, title, message, detail, confirm.
     */
    public DialogConfApplyBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
                                  TextView titleText, TextView messageText, TextView detailText, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable DialogConfApplyVM viewModel);

    /**
     * Both setters accept null.
     */
    public abstract void setCallback(@Nullable DialogConfApplyVM.Callback callback);
}
