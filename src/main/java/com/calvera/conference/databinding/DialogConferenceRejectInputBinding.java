/*
 * Declares the views and bindable variables for a reject-reason dialog: a title, an editable input
 * and two text buttons inside a container. DialogConferenceRejectInputBindingImpl supplies the
 * views from the layout and implements the setters that attach a DialogConferenceRejectVM and its
 * Callback.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.DialogConferenceRejectVM;

/**
 * Binding of dialog_conference_reject_input: title, the reason input and two buttons.
 */
public abstract class DialogConferenceRejectInputBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    /**
     * Also written to from the input: in DialogConferenceRejectInputBindingImpl, typed text is
     * copied into its remark whenever this field is non-null.
     */
    @Bindable
    public DialogConferenceRejectVM viewModel;
    @Bindable
    public DialogConferenceRejectVM.Callback callback;

    /**
     * localFieldCount goes to ViewDataBinding; DialogConferenceRejectInputBindingImpl passes 0
     * because it observes nothing.
     */
    public DialogConferenceRejectInputBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
                                              TextView titleText, EditText inputEdit, TextView cancelButton, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable DialogConferenceRejectVM viewModel);

    public abstract void setCallback(@Nullable DialogConferenceRejectVM.Callback callback);
}
