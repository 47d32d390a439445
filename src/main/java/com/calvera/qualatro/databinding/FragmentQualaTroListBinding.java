/*
 * Base type for the binding of the module credit list screen. It exposes the list view found in
 * the layout and holds the bindable list view model, and it leaves setViewModel to the
 * implementation. The constructor only stores the view it is given.
 */
package com.calvera.qualatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.qualatro.vm.FragmentQualaTroListVM;

/**
 * Binding of fragment_credit_management_list: the list of one module's credit records.
 */
public abstract class FragmentQualaTroListBinding extends ViewDataBinding {
    @NonNull
    public final IRecyclerView recyclerView;

    @Bindable
    public FragmentQualaTroListVM mViewModel;

    public FragmentQualaTroListBinding(Object bindingComponent, View root, int localFieldCount, IRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable FragmentQualaTroListVM viewModel);
}
