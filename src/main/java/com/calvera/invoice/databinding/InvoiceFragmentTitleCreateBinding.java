/*
 * Declares the abstract binding for the title-creation screen. It holds an InvoiceTitleCreateVM
 * and a Submitter click handler as bindable variables, and it keeps a direct reference to the save
 * button so callers can reach it without looking it up. A subclass supplies both setters, which
 * store the value, mark it dirty and schedule a rebind.
 */
package com.calvera.invoice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.invoice.ui.titles.create.InvoiceTitleCreateVM;

public abstract class InvoiceFragmentTitleCreateBinding extends ViewDataBinding {

    /**
     * The subclass reads this field when a click happens, not when the listener is attached, so
     * replacing it takes effect without reattaching anything.
     */
    @Bindable
    public InvoiceTitleCreateVM.Submitter clickHandler;
    
    @Bindable
    public InvoiceTitleCreateVM viewModel;
    
    @NonNull
    public final TextView saveButton;
    
    /**
     * Five views come in, and only the fourth one (textViewIndex2) is kept, as saveButton. The two
     * ConstraintLayouts and the other two TextViews are accepted but not stored here.
     */
    public InvoiceFragmentTitleCreateBinding(Object bindingComponent,
                                             View view,
                                             int intIndex,
                                             @NonNull TextView textViewIndex, 
                                             @NonNull ConstraintLayout constraintLayoutIndex, 
                                             @NonNull TextView textViewIndex1,
                                             @NonNull TextView textViewIndex2,
                                             @NonNull ConstraintLayout constraintLayoutIndex1) {
        super(bindingComponent, view, intIndex);
        this.saveButton = textViewIndex2;
    }

    public abstract void setClickHandler(@Nullable InvoiceTitleCreateVM.Submitter clickHandler);

    public abstract void setViewModel(@Nullable InvoiceTitleCreateVM viewModel);

}
