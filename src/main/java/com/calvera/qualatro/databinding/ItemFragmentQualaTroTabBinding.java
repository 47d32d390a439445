/*
 * Base type for the binding of one module row in a credit tab, showing the module's name and its
 * credit total. It holds the row item along with the tab view model and the handler, so that a
 * click can pass them on. The implementation fills the two texts and wires the click.
 */
package com.calvera.qualatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import qualatro.ui.QualaTroTabHandler;
import qualatro.vm.CreditFilterVM;

import com.calvera.qualatro.vm.FragmentQualaTroTabVM;

/**
 * Binding of item_fragment_credit_management_tab: one module's name and credit total.
 */
public abstract class ItemFragmentQualaTroTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView amountText;

    @Bindable
    public CreditFilterVM mItem;
    @Bindable
    public FragmentQualaTroTabVM mViewModel;
    @Bindable
    public QualaTroTabHandler mHandler;

    public ItemFragmentQualaTroTabBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText,
                                          TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.amountText = amountText;
    }

    public abstract void setItem(@Nullable CreditFilterVM item);

    public abstract void setViewModel(@Nullable FragmentQualaTroTabVM viewModel);

    public abstract void setHandler(@Nullable QualaTroTabHandler handler);
}
