/*
 * Declares the views and the two bindable variables of the invoice record detail layout, and
 * leaves the setter bodies to a concrete subclass. The views arrive once through the constructor
 * and stay fixed in final fields. The view model and its listener are pushed in later through
 * setVm and setHandler. Among the fields are a failure block, failedView with failedMessageView,
 * and two time-row underlines whose names mark a fail state and a success state.
 */
package com.calvera.invoice.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.invoice.ui.record.detail.InvoiceRecordDetailVM;

/**
 * Abstract binding of the layout bound by InvoiceFragmentRecordDetailBindingImpl: its views and variables.
 */
public abstract class InvoiceFragmentRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final View idInvoiceRecordDetailCompanyUnderline;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final TextView idInvoiceRecordDetailFailedReason;
    @NonNull
    public final View idInvoiceRecordDetailFailedReasonUnderline;
    @NonNull
    public final TextView failedMessageView;
    @NonNull
    public final TextView totalAmountView;
    @NonNull
    public final TextView idInvoiceRecordDetailIdNumber;
    @NonNull
    public final TextView taxpayerNumberView;
    @NonNull
    public final TextView idInvoiceRecordDetailInvoice;
    /**
     * This is the only field typed ConstraintLayout; every other view here is a TextView or a
     * plain View.
     */
    @NonNull
    public final ConstraintLayout failedView;
    @NonNull
    public final TextView orderAmountView;
    @NonNull
    public final TextView payFinishDateView;
    /**
     * These are two underline Views for the same time row, one named for the fail state and one
     * for the success state. They share the type View, so mixing them up at the constructor call
     * still compiles.
     */
    @NonNull
    public final View idInvoiceRecordDetailInvoiceTimeValueUnderlineFail;
    @NonNull
    public final View idInvoiceRecordDetailInvoiceTimeValueUnderlineSuccess;
    @NonNull
    public final View idInvoiceRecordDetailInvoiceUnderline;
    @NonNull
    public final TextView viewOrdersView;
    @NonNull
    public final View idInvoiceRecordDetailMoreUnderline;
    @NonNull
    public final TextView orderTitleView;
    @NonNull
    public final View idInvoiceRecordDetailRemarkUnderline;
    @NonNull
    public final TextView customFlagView;
    @NonNull
    public final TextView idInvoiceRecordDetailResultFetchCode;
    @NonNull
    public final TextView shareCodeView;
    @NonNull
    public final TextView itemNameView;
    @NonNull
    public final TextView statusNameView;
    @NonNull
    public final TextView idInvoiceRecordDetailTime;
    @NonNull
    public final TextView createDateView;
    @NonNull
    public final View idInvoiceRecordDetailTopSpace;
    /**
     * The field carries an m prefix, while its setter is named setVm. Nothing in this class
     * assigns it, and setVm, which accepts null, is the declared way to supply it.
     */
    @Bindable
    public InvoiceRecordDetailVM mVm;
    /**
     * Listener type nested in InvoiceRecordDetailVM. It is supplied through setHandler, which also
     * accepts null.
     */
    @Bindable
    public InvoiceRecordDetailVM.InvoiceRecordDetailListener mHandler;

    /**
     * Twenty-eight views arrive in one positional list, almost all of them TextView or View. The
     * argument order at the call site must therefore match this parameter order exactly, because a
     * swap between two views of the same type compiles and binds the wrong widget.
     */
    public InvoiceFragmentRecordDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, View idInvoiceRecordDetailCompanyUnderline, TextView emailView, TextView idInvoiceRecordDetailFailedReason, View idInvoiceRecordDetailFailedReasonUnderline, TextView failedMessageView, TextView totalAmountView, TextView idInvoiceRecordDetailIdNumber, TextView taxpayerNumberView, TextView idInvoiceRecordDetailInvoice, ConstraintLayout failedView, TextView orderAmountView, TextView payFinishDateView, View idInvoiceRecordDetailInvoiceTimeValueUnderlineFail, View idInvoiceRecordDetailInvoiceTimeValueUnderlineSuccess, View idInvoiceRecordDetailInvoiceUnderline, TextView viewOrdersView, View idInvoiceRecordDetailMoreUnderline, TextView orderTitleView, View idInvoiceRecordDetailRemarkUnderline, TextView customFlagView, TextView idInvoiceRecordDetailResultFetchCode, TextView shareCodeView, TextView itemNameView, TextView statusNameView, TextView idInvoiceRecordDetailTime, TextView createDateView, View idInvoiceRecordDetailTopSpace) {
        // The component, the root and the local field count go to ViewDataBinding first, since
        // Java requires the super call before any field is stored.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.idInvoiceRecordDetailCompanyUnderline = idInvoiceRecordDetailCompanyUnderline;
        this.emailView = emailView;
        this.idInvoiceRecordDetailFailedReason = idInvoiceRecordDetailFailedReason;
        this.idInvoiceRecordDetailFailedReasonUnderline = idInvoiceRecordDetailFailedReasonUnderline;
        this.failedMessageView = failedMessageView;
        this.totalAmountView = totalAmountView;
        this.idInvoiceRecordDetailIdNumber = idInvoiceRecordDetailIdNumber;
        this.taxpayerNumberView = taxpayerNumberView;
        this.idInvoiceRecordDetailInvoice = idInvoiceRecordDetailInvoice;
        this.failedView = failedView;
        this.orderAmountView = orderAmountView;
        this.payFinishDateView = payFinishDateView;
        this.idInvoiceRecordDetailInvoiceTimeValueUnderlineFail = idInvoiceRecordDetailInvoiceTimeValueUnderlineFail;
        this.idInvoiceRecordDetailInvoiceTimeValueUnderlineSuccess = idInvoiceRecordDetailInvoiceTimeValueUnderlineSuccess;
        this.idInvoiceRecordDetailInvoiceUnderline = idInvoiceRecordDetailInvoiceUnderline;
        this.viewOrdersView = viewOrdersView;
        this.idInvoiceRecordDetailMoreUnderline = idInvoiceRecordDetailMoreUnderline;
        this.orderTitleView = orderTitleView;
        this.idInvoiceRecordDetailRemarkUnderline = idInvoiceRecordDetailRemarkUnderline;
        this.customFlagView = customFlagView;
        this.idInvoiceRecordDetailResultFetchCode = idInvoiceRecordDetailResultFetchCode;
        this.shareCodeView = shareCodeView;
        this.itemNameView = itemNameView;
        this.statusNameView = statusNameView;
        this.idInvoiceRecordDetailTime = idInvoiceRecordDetailTime;
        this.createDateView = createDateView;
        this.idInvoiceRecordDetailTopSpace = idInvoiceRecordDetailTopSpace;
    }

    public abstract void setVm(@Nullable InvoiceRecordDetailVM mVm);

    public abstract void setHandler(@Nullable InvoiceRecordDetailVM.InvoiceRecordDetailListener mHandler);
}
