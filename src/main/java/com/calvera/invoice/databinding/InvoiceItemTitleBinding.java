/*
 * Declares the invoice title row binding: bindable item and itemHandler variables, the nameView
 * and idView references, and abstract setters for the implementation.
 */
package com.calvera.invoice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.invoice.ui.titles.list.InvoiceTitleItemVM;

public abstract class InvoiceItemTitleBinding extends ViewDataBinding {
    @Bindable
    public InvoiceTitleItemVM item;
    @Bindable
    public InvoiceTitleItemVM.ItemActions itemHandler;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView idView;

    /**
     * The four views arrive in the order id number, name, title name, id; only nameView and idView
     * are kept as fields.
     */
    public InvoiceItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView idNumberView
            , TextView nameView
            , TextView titleNameView
            , TextView idView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.idView = idView;
    }

    public abstract void setItem(@Nullable InvoiceTitleItemVM item);

    public abstract void setHandler(@Nullable InvoiceTitleItemVM.ItemActions handler);
}
