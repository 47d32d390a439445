/*
 * Holds the four text views of one apply record row and the row's bindable view model and click
 * handler. ItemDemonstrationRecordBindingImpl maps the views from the row layout and fills the
 * texts from the vm.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.demonstration.vm.ItemDemonstrationRecordVM;

/**
 * Binding of item_demonstration_record: one apply record row (target, status, apply number, date).
 */
public abstract class ItemDemonstrationRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView targetText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView dateText;

    @Bindable
    public ItemDemonstrationRecordVM vm;
    /**
     * Kept beside vm so the row's click can hand its own vm to this listener.
     */
    @Bindable
    public ItemDemonstrationRecordVM.ItemDemonstrationRecordClickListener handler;

    /**
     * The four text views come in the order target, status, apply number, date, matching slots 1
     * to 4 of the subclass.
     */
    public ItemDemonstrationRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView targetText,
                                          TextView statusText, TextView codeText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.targetText = targetText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.dateText = dateText;
    }

    public abstract void setVm(@Nullable ItemDemonstrationRecordVM vm);

    public abstract void setHandler(@Nullable ItemDemonstrationRecordVM.ItemDemonstrationRecordClickListener handler);
}
