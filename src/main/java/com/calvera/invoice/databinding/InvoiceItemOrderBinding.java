/*
 * Declares the abstract binding for one order row. It holds an OrderItemVM and an
 * OrderItemListener as bindable variables and keeps the icon and title views for direct access. A
 * subclass supplies the setters that store each value and schedule a rebind.
 */
package com.calvera.invoice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.invoice.ui.orders.OrderItemVM;

public abstract class InvoiceItemOrderBinding extends ViewDataBinding {

    @Bindable
    public OrderItemVM.OrderItemListener clickHandler;
    
    @Bindable
    public OrderItemVM viewModel;
    
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    
    /**
     * Seven views come in. Only the ImageView becomes iconView and the fourth TextView,
     * textViewIndex3, becomes titleView; the other TextViews and the plain View are accepted but
     * not stored.
     */
    public InvoiceItemOrderBinding(Object bindingComponent,
                                   View view,
                                   int intIndex,
                                   @NonNull TextView textViewIndex, 
                                   @NonNull ImageView imageViewIndex, 
                                   @NonNull TextView textViewIndex1, 
                                   @NonNull TextView textViewIndex2, 
                                   @NonNull TextView textViewIndex3,
                                   @NonNull TextView textViewIndex4,
                                   @NonNull View viewIndex) {
        super(bindingComponent, view, intIndex);
        this.iconView = imageViewIndex;
        this.titleView = textViewIndex3;
    }

    public abstract void setClickHandler(@Nullable OrderItemVM.OrderItemListener clickHandler);

    public abstract void setViewModel(@Nullable OrderItemVM viewModel);

}
