/*
 * Declares the binding for the invoice-preparation screen. It keeps four views as public fields
 * and holds the view model and click handler as bindable fields, but leaves the setters abstract
 * for a subclass to implement. InvoiceFragmentPrepareBindingImpl passes in the views from its
 * bindings array and does the work of moving view-model data into the views.
 */
package com.calvera.invoice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.invoice.ui.prepare.InvoicePrepareVM;

/**
 * 开票准备
 */
public abstract class InvoiceFragmentPrepareBinding extends ViewDataBinding {
    /**
     * Of the fourteen views the constructor receives, only these four are stored here.
     * InvoiceFragmentPrepareBindingImpl attaches click listeners to actionBottom, cancelButton and
     * actionText, and writes the fee into amountText.
     */
    @NonNull
    public final ConstraintLayout actionBottom;
    @NonNull
    public final ConstraintLayout cancelButton;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView actionText;
    
    /**
     * Assigned by setViewModel. executeBindings reads six LiveData fields from it, so a null model
     * sends null text to the bound views and a fee of 0.
     */
    @Bindable
    public InvoicePrepareVM mViewModel;
    
    /**
     * Assigned by setHandler and read at each click rather than at bind time, so the current
     * handler is always the one called.
     */
    @Bindable
    public InvoicePrepareVM.InvoicePrepareListener mHandler;
    
    public InvoiceFragmentPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout idInvoiceFillBillingAlertContainer,
                                            ImageView idInvoiceFillBillingAlertIcon,
                                            LinearLayout idInvoiceFillBillingEmailContainer,
                                            TextView idInvoiceFillBillingIdNumber, ConstraintLayout actionBottom,
                                            TextView idInvoiceFillBillingInvoiceTitle,
                                            LinearLayout idInvoiceFillBillingRemarkContainer,
                                            TextView idInvoiceFillBillingServiceName,
                                            ConstraintLayout idInvoiceFillBillingServiceNameContainer,
                                            ConstraintLayout cancelButton, TextView idInvoiceMainBottomLeftFeeHint,
                                            TextView amountText, ConstraintLayout idInvoiceMainBottomLeftView,
                                            TextView actionText) {
        // _localFieldCount is the number of observer slots the binding keeps; the subclass passes
        // 6, one per LiveData field it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBottom = actionBottom;
        this.cancelButton = cancelButton;
        this.amountText = amountText;
        this.actionText = actionText;
    }
    
    public abstract void setViewModel(@Nullable InvoicePrepareVM viewModel);
    
    public abstract void setHandler(@Nullable InvoicePrepareVM.InvoicePrepareListener handler);
    
}
