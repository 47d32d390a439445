/*
 * Base type for the binding of one credit tab page, with a total line above a list of modules. It
 * keeps the two views from the layout along with the bindable view model and handler. The
 * implementation writes the total text from the view model and makes the line clickable.
 */
package com.calvera.qualatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import qualatro.ui.QualaTroTabHandler;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.qualatro.vm.FragmentQualaTroTabVM;

/**
 * Binding of fragment_credit_management_tab: the year's credit total over the list of modules.
 */
public abstract class FragmentQualaTroTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView totalText;
    @NonNull
    public final IRecyclerView recyclerView;

    @Bindable
    public FragmentQualaTroTabVM mViewModel;
    @Bindable
    public QualaTroTabHandler mHandler;

    public FragmentQualaTroTabBinding(Object bindingComponent, View root, int localFieldCount, TextView totalText,
                                      IRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.totalText = totalText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable FragmentQualaTroTabVM viewModel);

    public abstract void setHandler(@Nullable QualaTroTabHandler handler);
}
