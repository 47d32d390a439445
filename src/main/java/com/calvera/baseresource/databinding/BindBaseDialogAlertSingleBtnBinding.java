/*
 * Declares the binding for an alert dialog with a single button: it keeps its three text views and
 * holds the button text, title and message that the subclass implementation pushes into them.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BindBaseDialogAlertSingleBtnBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final TextView buttonView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;
    // Variables
    @Bindable
    public String buttonText;
    @Bindable
    public String title;
    @Bindable
    public String message;

    /**
     * The separator view passed as baseAlertLine is accepted but not kept in a field, so only the
     * three text views can be reached from this type.
     */
    public BindBaseDialogAlertSingleBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonView, TextView messageView, View baseAlertLine, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    /**
     * The three setters are implemented in BindBaseDialogAlertSingleBtnBindingImpl, which records
     * the new value, marks its dirty bit and asks for a rebind.
     */
    public abstract void setButtonText(@Nullable String buttonText);
    public abstract void setTitle(@Nullable String title);
    public abstract void setMessage(@Nullable String message);
}
