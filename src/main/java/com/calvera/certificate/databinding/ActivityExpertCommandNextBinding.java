/*
 * Declares the nine text views of the expert application's second step that code reaches by
 * reference, plus the bindable view model and callback. A generated subclass passes the views in
 * and implements the two setters.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.certificate.expert.vm.ActivityExpertCommandNextVM;

/**
 * Base binding of the second step of the expert application (activity_expert_command_next).
 */
public abstract class ActivityExpertCommandNextBinding extends ViewDataBinding {

    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text6;
    /**
     * Set only through setVm and setHandler, both of which accept null.
     */
    @Bindable
    public ActivityExpertCommandNextVM mVm;
    @Bindable
    public ActivityExpertCommandNextVM.Callback mHandler;

    /**
     * The nine TextView arguments are positional and all of one type, so the subclass must keep
     * this order; a swap still compiles but puts text in the wrong view.
     */
    public ActivityExpertCommandNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView text3, TextView text12, TextView text13, TextView text8, TextView text11, TextView text4,
            TextView text7, TextView text10, TextView text6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text3 = text3;
        this.text12 = text12;
        this.text13 = text13;
        this.text8 = text8;
        this.text11 = text11;
        this.text4 = text4;
        this.text7 = text7;
        this.text10 = text10;
        this.text6 = text6;
    }

    public abstract void setVm(@Nullable ActivityExpertCommandNextVM vm);

    public abstract void setHandler(@Nullable ActivityExpertCommandNextVM.Callback handler);
}
