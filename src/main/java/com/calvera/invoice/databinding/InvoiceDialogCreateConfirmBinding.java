/*
 * Declares the views and the two bindable variables of the invoice confirm dialog layout, and
 * leaves the setter bodies to a concrete subclass. Each view reaches the constructor once and
 * stays in a final field. The view model and the click listener are supplied later through
 * setViewModel and setClickActions, and both accept null.
 */
package com.calvera.invoice.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.invoice.ui.create.InvoiceConfirmDialogVM;

/**
 * Abstract binding of the layout bound by InvoiceDialogCreateConfirmBindingImpl: its views and variables.
 */
public abstract class InvoiceDialogCreateConfirmBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ConstraintLayout idDialogInvoiceContent;
    @NonNull
    public final TextView idDialogInvoiceFillBillingTitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView idDialogInvoiceTitle;
    @NonNull
    public final View idDialogInvoiceTitleUnderline;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView idInvoiceRecordDetailIdNumber;
    @NonNull
    public final TextView taxNumberText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView serviceNameText;
    /**
     * Nothing in this class assigns it. setViewModel is the declared way to supply it, and that
     * setter accepts null.
     */
    @Bindable
    public InvoiceConfirmDialogVM viewModel;
    /**
     * Listener typed by the ConfirmListener nested in InvoiceConfirmDialogVM. It is supplied
     * through setClickActions and, like viewModel, may stay null.
     */
    @Bindable
    public InvoiceConfirmDialogVM.ConfirmListener clickActions;

    /**
     * Twelve views arrive by position, ten of them TextViews. Swapping two arguments of the same
     * type still compiles but binds the wrong widget, so the caller's argument order must match
     * this parameter order exactly.
     */
    public InvoiceDialogCreateConfirmBinding(Object bindingComponent, View root, int localFieldCount, TextView confirmButton, ConstraintLayout idDialogInvoiceContent, TextView idDialogInvoiceFillBillingTitle, TextView titleText, TextView idDialogInvoiceTitle, View idDialogInvoiceTitleUnderline, TextView emailText, TextView amountText, TextView idInvoiceRecordDetailIdNumber, TextView taxNumberText, TextView remarkText, TextView serviceNameText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.idDialogInvoiceContent = idDialogInvoiceContent;
        this.idDialogInvoiceFillBillingTitle = idDialogInvoiceFillBillingTitle;
        this.titleText = titleText;
        this.idDialogInvoiceTitle = idDialogInvoiceTitle;
        this.idDialogInvoiceTitleUnderline = idDialogInvoiceTitleUnderline;
        this.emailText = emailText;
        this.amountText = amountText;
        this.idInvoiceRecordDetailIdNumber = idInvoiceRecordDetailIdNumber;
        this.taxNumberText = taxNumberText;
        this.remarkText = remarkText;
        this.serviceNameText = serviceNameText;
    }

    public abstract void setViewModel(@Nullable InvoiceConfirmDialogVM viewModel);

    public abstract void setClickActions(@Nullable InvoiceConfirmDialogVM.ConfirmListener clickActions);
}
