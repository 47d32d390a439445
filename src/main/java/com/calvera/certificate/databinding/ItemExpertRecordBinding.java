/*
 * Holds the date and status text views of one expert application row, plus the row's bindable view
 * model and click listener, which a generated subclass sets through the two abstract setters.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.certificate.expert.vm.ItemExpertRecordVM;

/**
 * Binding of item_expert_record: one expert application (date filed, review status).
 */
public abstract class ItemExpertRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @Bindable
    public ItemExpertRecordVM vm;
    @Bindable
    public ItemExpertRecordVM.ItemRecordClickListener clickListener;

    /**
     * The subclass passes the date view before the status view; both are TextViews, so swapping
     * them still compiles.
     */
    public ItemExpertRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText,
                                   TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setVm(@Nullable ItemExpertRecordVM vm);

    public abstract void setClickListener(@Nullable ItemExpertRecordVM.ItemRecordClickListener clickListener);
}
