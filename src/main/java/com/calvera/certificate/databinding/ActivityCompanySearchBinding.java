/*
 * Holds the views of the company search screen that code needs by reference, plus the bound view
 * model. The generated subclass finds the views and passes them in, then sets their visibility
 * from the view model. The views are final and set once here, while viewModel changes through
 * setViewModel.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.demonstration.vm.ActivityCompanySearchVM;

/**
 * Binding of activity_company_search: the search toolbar's place, the search history, the results
 * and the empty note.
 */
public abstract class ActivityCompanySearchBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout toolbarContainer;
    @NonNull
    public final RecyclerView historyView;
    @NonNull
    public final IRecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;

    @Bindable
    public ActivityCompanySearchVM viewModel;

    /**
     * The subclass supplies localFieldCount as the number of observable slots it watches (two in
     * ActivityCompanySearchBindingImpl), and passes the four views in exactly this order.
     */
    public ActivityCompanySearchBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout toolbarContainer,
                                        RecyclerView historyView, IRecyclerView recyclerView, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.historyView = historyView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(@Nullable ActivityCompanySearchVM viewModel);
}
