/*
 * Declares the views and bindable variables for a confirmation dialog: a container, a title, a
 * message and two text buttons. The view fields are final and set once by the constructor. The
 * subclass fills them from the inflated layout and decides, through the two abstract setters, how
 * viewModel and callback reach the screen.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.DialogConfCheckVM;

/**
 * Binding of dialog_conf_check: title, message and two buttons.
 */
public abstract class DialogConfCheckBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    /**
     * The view model whose observable texts and visibility flags DialogConfCheckBindingImpl
     * displays; while it is null, that subclass empties every text and leaves both buttons
     * visible.
     */
    @Bindable
    public DialogConfCheckVM viewModel;
    @Bindable
    public DialogConfCheckVM.Callback callback;

    /**
     * localFieldCount goes straight to ViewDataBinding; DialogConfCheckBindingImpl passes 6, one
     * slot per observable it registers.
     */
    public DialogConfCheckBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
                                  TextView titleText, TextView messageText, TextView cancelButton, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable DialogConfCheckVM viewModel);

    public abstract void setCallback(@Nullable DialogConfCheckVM.Callback callback);
}
