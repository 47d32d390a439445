/*
 * Holds the views and navigator variable for the invoice result screen: it keeps the confirm and
 * back buttons and the @Bindable handler, and leaves setHandler and setViewModel for a subclass to
 * implement.
 */
package com.calvera.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceFragmentCreateResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.Button confirmButton;
    // variables
    @Bindable
    public com.calvera.invoice.ui.create.result.InvoiceCreateResultVM.Navigator mViewModelHandler;

    /**
     * The icon and text views are accepted in the order the layout supplies them but are not
     * stored, so only the two buttons are reachable as fields.
     */
    public InvoiceFragmentCreateResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton, android.widget.Button backButton
        , android.widget.ImageView invoiceCommitResultIcon, android.widget.TextView invoiceCommitResultText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.backButton = backButton;
    }
    public abstract void setHandler(@Nullable com.calvera.invoice.ui.create.result.InvoiceCreateResultVM.Navigator Handler);
        public abstract void setViewModel(@Nullable com.calvera.invoice.ui.create.result.InvoiceCreateResultVM ViewModel);
}
