/*
 * Holds the views and variables for the order list screen: it keeps the total, preview button,
 * title, list and refresh views plus the @Bindable view model and handler, while setHandler and
 * setViewModel are left to a subclass. The constructor receives eight views but stores five, so
 * the fee hint, bottom-left container and order-type views are not exposed as fields.
 */
package com.calvera.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceFragmentOrderListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView previewButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Bindable
    public com.calvera.invoice.ui.orders.OrderListVM mViewModel;
    /**
     * The implementing binding reads this handler only when a click arrives, never while
     * rebinding.
     */
    @Bindable
    public com.calvera.invoice.ui.orders.OrderListVM.OrderListListener mHandler;

    public InvoiceFragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView invoiceListBottomLeftFeeHint, android.widget.TextView totalText
        , androidx.constraintlayout.widget.ConstraintLayout invoiceListBottomLeftView
        , android.widget.TextView previewButton, android.widget.TextView invoiceListOrderType
        , android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        // The local field count tells the base how many observed fields its subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.totalText = totalText;
        this.previewButton = previewButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setHandler(@Nullable com.calvera.invoice.ui.orders.OrderListVM.OrderListListener Handler);
    public abstract void setViewModel(@Nullable com.calvera.invoice.ui.orders.OrderListVM ViewModel);
}
