/*
 * Holds sixteen views and two bindable variables for a dialog layout. The constructor stores each
 * view once in a final field. A subclass implements the two abstract setters that attach a
 * PersonalConfirmDialogVM and its ConfirmCallback.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that DialogPersonalDataConfirmBindingImpl binds: its views and variables.
 */
public abstract class DialogPersonalDataConfirmBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout idDialogInvoiceContent;
    @NonNull
    public final android.widget.TextView idDialogInvoiceFillBillingTitle;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.TextView idDialogInvoiceTitle;
    /**
     * Typed as a plain View rather than a TextView, so only View methods are available on it.
     */
    @NonNull
    public final android.view.View idDialogInvoiceTitleUnderline;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView genderText;
    @NonNull
    public final android.widget.TextView idInvoiceRecordDetailIdNumber;
    @NonNull
    public final android.widget.TextView idCardText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView unitNameText;
    /**
     * A LinearLayout, unlike the two ConstraintLayout fields, rootLayout and
     * idDialogInvoiceContent.
     */
    @NonNull
    public final android.widget.LinearLayout llBot;
    @NonNull
    public final android.widget.TextView textView2;
    @Bindable
    public com.calvera.conference.ui.vm.PersonalConfirmDialogVM viewModel;
    @Bindable
    public com.calvera.conference.ui.vm.PersonalConfirmDialogVM.ConfirmCallback confirmCallback;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order;
     * localFieldCount goes to ViewDataBinding as the number of observables the subclass may
     * register.
     */
    public DialogPersonalDataConfirmBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView cancelButton, androidx.constraintlayout.widget.ConstraintLayout idDialogInvoiceContent, android.widget.TextView idDialogInvoiceFillBillingTitle, android.widget.TextView nameText, android.widget.TextView confirmButton, android.widget.TextView idDialogInvoiceTitle, android.view.View idDialogInvoiceTitleUnderline, android.widget.TextView scoreText, android.widget.TextView genderText, android.widget.TextView idInvoiceRecordDetailIdNumber, android.widget.TextView idCardText, android.widget.TextView titleText, android.widget.TextView unitNameText, android.widget.LinearLayout llBot, android.widget.TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.idDialogInvoiceContent = idDialogInvoiceContent;
        this.idDialogInvoiceFillBillingTitle = idDialogInvoiceFillBillingTitle;
        this.nameText = nameText;
        this.confirmButton = confirmButton;
        this.idDialogInvoiceTitle = idDialogInvoiceTitle;
        this.idDialogInvoiceTitleUnderline = idDialogInvoiceTitleUnderline;
        this.scoreText = scoreText;
        this.genderText = genderText;
        this.idInvoiceRecordDetailIdNumber = idInvoiceRecordDetailIdNumber;
        this.idCardText = idCardText;
        this.titleText = titleText;
        this.unitNameText = unitNameText;
        this.llBot = llBot;
        this.textView2 = textView2;
    }

    /**
     * Nullable, so a caller may clear the view model by passing null.
     */
    public abstract void setViewModel(@Nullable com.calvera.conference.ui.vm.PersonalConfirmDialogVM viewModel);

    /**
     * The parameter has the type and name of the confirmCallback field, though the setter's own
     * name differs from it.
     */
    public abstract void setConfirmActions(@Nullable com.calvera.conference.ui.vm.PersonalConfirmDialogVM.ConfirmCallback confirmCallback);
}
