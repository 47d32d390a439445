/*
 * Abstract data-binding class for the personal data confirmation dialog. It holds the dialog's
 * views, each stored once through the constructor, and six bindable strings: title, invoice title,
 * name, gender, id number and organization. A concrete subclass implements setListener to take a
 * LearningPopupListener, so the dialog's owner works through these view fields, the bindable
 * strings and that one listener.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.learning.popup.LearningPopupListener;

/**
 * The personal data confirmation dialog of a learning's certificate: the data shown, with a modify
 * and a confirm button.
 */
public abstract class DialogLearningPersonalDataConfirmBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout idDialogConstraintContainer;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView idDialogInvoiceFillBillingTitle;
    @NonNull
    public final TextView idDialogInvoiceTitle;
    @NonNull
    public final View idDialogInvoiceTitleUnderline;
    @NonNull
    public final TextView idInvoiceRecordDetailIdNumber;
    @NonNull
    public final TextView idPersonalComfirmDialogConfirm;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvIdNumber;
    @NonNull
    public final TextView idPersonalComfirmDialogModify;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvInvoiceTitle;
    @NonNull
    public final TextView tvOrganization;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView textView2;

    @Bindable
    public String mTitle;
    @Bindable
    public String mInvoiceTitle;
    @Bindable
    public String mName;
    @Bindable
    public String mGender;
    @Bindable
    public String mIdNumber;
    @Bindable
    public String mOrganization;

    public DialogLearningPersonalDataConfirmBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout idDialogConstraintContainer, ConstraintLayout layoutRoot, TextView idDialogInvoiceFillBillingTitle,
            TextView idDialogInvoiceTitle, View idDialogInvoiceTitleUnderline, TextView idInvoiceRecordDetailIdNumber,
            TextView idPersonalComfirmDialogConfirm, TextView tvGender, TextView tvIdNumber, TextView idPersonalComfirmDialogModify,
            TextView tvTitle, TextView tvInvoiceTitle, TextView tvOrganization, TextView tvName, TextView textView2) {
        // super receives the binding component, root view and local field count; the views after
        // those are only stored.
        super(bindingComponent, root, localFieldCount);
        this.idDialogConstraintContainer = idDialogConstraintContainer;
        this.layoutRoot = layoutRoot;
        this.idDialogInvoiceFillBillingTitle = idDialogInvoiceFillBillingTitle;
        this.idDialogInvoiceTitle = idDialogInvoiceTitle;
        this.idDialogInvoiceTitleUnderline = idDialogInvoiceTitleUnderline;
        this.idInvoiceRecordDetailIdNumber = idInvoiceRecordDetailIdNumber;
        this.idPersonalComfirmDialogConfirm = idPersonalComfirmDialogConfirm;
        this.tvGender = tvGender;
        this.tvIdNumber = tvIdNumber;
        this.idPersonalComfirmDialogModify = idPersonalComfirmDialogModify;
        this.tvTitle = tvTitle;
        this.tvInvoiceTitle = tvInvoiceTitle;
        this.tvOrganization = tvOrganization;
        this.tvName = tvName;
        this.textView2 = textView2;
    }

    /**
     * The concrete binding decides how the listener reaches the views; the annotation allows null.
     */
    public abstract void setListener(@Nullable LearningPopupListener listener);
}
