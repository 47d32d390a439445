/*
 * Declares the binding for an invoice record order row: the bindable item, handler and hidden
 * variables, the four views its implementation writes, and abstract setters that the subclass
 * implements to refresh those views.
 */
package com.calvera.invoice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.invoice.ui.record.orders.InvoiceRecordOrderItemVM;

public abstract class InvoiceItemRecordOrderBinding extends ViewDataBinding {
    @Bindable
    public boolean hidden;
    @Bindable
    public InvoiceRecordOrderItemVM item;
    @Bindable
    public InvoiceRecordOrderItemVM.OnItemClickListener handler;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final View dividerView;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; the views are taken
     * in parameter order, so the subclass must pass them in exactly this sequence.
     */
    public InvoiceItemRecordOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView timeView
            , TextView amountView
            , TextView detailNameView
            , TextView nameView
            , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.amountView = amountView;
        this.nameView = nameView;
        this.dividerView = dividerView;
    }

    public abstract void setItem(@Nullable InvoiceRecordOrderItemVM item);

    public abstract void setHandler(@Nullable InvoiceRecordOrderItemVM.OnItemClickListener handler);

    public abstract void setHidden(boolean hidden);
}
