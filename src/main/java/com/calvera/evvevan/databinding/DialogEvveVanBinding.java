/*
 * Declares the dialog's binding: its root linear layout plus a view model and a callback as
 * bindable variables, set through the abstract setters.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.evvevan.vm.DialogEvveVanVM;

/**
 * Abstract binding of the layout bound by DialogEvveVanBindingImpl: its views and variables.
 */
public abstract class DialogEvveVanBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mboundView0;
    @Bindable
    public DialogEvveVanVM vm;
    @Bindable
    public DialogEvveVanVM.DialogCallback handler;

    /**
     * Unlike the other abstract bindings here, this one receives its root layout and keeps it as a
     * public field.
     */
    public DialogEvveVanBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout mboundView0) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView0 = mboundView0;
    }

    public abstract void setVm(@Nullable DialogEvveVanVM vm);

    public abstract void setHandler(@Nullable DialogEvveVanVM.DialogCallback handler);
}
