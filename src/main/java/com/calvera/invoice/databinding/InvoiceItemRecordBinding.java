/*
 * Declares the abstract binding for one invoice record row. It has three bindable variables: a
 * selected boolean, an OnItemClickListener and an InvoiceRecordItemVM. It also keeps direct
 * references to six text views and a divider, and a subclass supplies the three setters.
 */
package com.calvera.invoice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.invoice.ui.record.list.InvoiceRecordItemVM;

public abstract class InvoiceItemRecordBinding extends ViewDataBinding {

    /**
     * Unlike the other two variables, this one is a primitive, so it has no null state and
     * defaults to false until setSelected is called.
     */
    @Bindable
    public boolean selected;
    
    @Bindable
    public InvoiceRecordItemVM.OnItemClickListener clickHandler;
    
    /**
     * Nullable, as the setter declares; setViewModel accepts null.
     */
    @Bindable
    public InvoiceRecordItemVM viewModel;
    
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView feeView;
    @NonNull
    public final TextView userView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final View divider;
    
    /**
     * Ten views come in and seven are kept. nameView takes the first TextView; feeView, userView,
     * titleView, statusView and amountView take textViewIndex1 and textViewIndex3 through
     * textViewIndex6; divider takes viewIndex1. The ImageView, viewIndex and textViewIndex2 are
     * accepted but not stored.
     */
    public InvoiceItemRecordBinding(Object bindingComponent,
                                    View view,
                                    int intIndex,
                                    @NonNull ImageView imageViewIndex, 
                                    @NonNull TextView textViewIndex, 
                                    @NonNull View viewIndex, 
                                    @NonNull TextView textViewIndex1, 
                                    @NonNull TextView textViewIndex2, 
                                    @NonNull TextView textViewIndex3, 
                                    @NonNull TextView textViewIndex4, 
                                    @NonNull TextView textViewIndex5, 
                                    @NonNull TextView textViewIndex6,
                                    @NonNull View viewIndex1) {
        super(bindingComponent, view, intIndex);
        this.nameView = textViewIndex;
        this.feeView = textViewIndex1;
        this.userView = textViewIndex3;
        this.titleView = textViewIndex4;
        this.statusView = textViewIndex5;
        this.amountView = textViewIndex6;
        this.divider = viewIndex1;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setClickHandler(@Nullable InvoiceRecordItemVM.OnItemClickListener clickHandler);

    public abstract void setViewModel(@Nullable InvoiceRecordItemVM viewModel);

}
