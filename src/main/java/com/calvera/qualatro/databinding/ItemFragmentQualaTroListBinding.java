/*
 * Base type for the binding of one credit record row, with title, score and date range texts.
 * Besides the item it carries the list view model and the handler, so that a row click can pass
 * both on. The implementation fills the texts and wires the click, and the constructor stores only
 * the three text views.
 */
package com.calvera.qualatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import qualatro.ui.CreditListHandler;
import qualatro.vm.CreditListItemVM;

import com.calvera.qualatro.vm.FragmentQualaTroListVM;

/**
 * Binding of item_fragment_credit_management_list: one credit record's title, credit and dates.
 */
public abstract class ItemFragmentQualaTroListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView dateText;

    @Bindable
    public CreditListItemVM mItem;
    @Bindable
    public FragmentQualaTroListVM mViewModel;
    @Bindable
    public CreditListHandler mHandler;

    public ItemFragmentQualaTroListBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
                                           TextView scoreText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.dateText = dateText;
    }

    public abstract void setItem(@Nullable CreditListItemVM item);

    public abstract void setViewModel(@Nullable FragmentQualaTroListVM viewModel);

    public abstract void setHandler(@Nullable CreditListHandler handler);
}
