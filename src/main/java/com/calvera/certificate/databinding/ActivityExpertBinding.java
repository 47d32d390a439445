/*
 * Holds the expert search screen's views and its four bindable variables: the included search
 * bar's own binding, the result list, the screen's view model and listener, and the search bar's
 * view model and listener. The generated subclass passes the views in and forwards the two
 * search-bar variables to the toolbar binding.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.certificate.expert.vm.ActivityExpertVM;
import com.calvera.certificate.expert.vm.ToolBarSearchExpertVM;

/**
 * Binding of activity_expert: the expert search bar (toolbar_search_expert) over the result list.
 */
public abstract class ActivityExpertBinding extends ViewDataBinding {
    /**
     * A binding rather than a view, so the search bar keeps its own variables and is rebound from
     * this binding's executeBindings.
     */
    @NonNull
    public final ToolbarSearchExpertBinding toolbar;
    @NonNull
    public final IRecyclerView recyclerView;

    @Bindable
    public ActivityExpertVM mViewModel;
    @Bindable
    public ToolBarSearchExpertVM mToolBarViewModel;
    @Bindable
    public ActivityExpertVM.ExpertVmListener mListener;
    @Bindable
    public ToolBarSearchExpertVM.Callback mToolBarListener;

    public ActivityExpertBinding(Object bindingComponent, View root, int localFieldCount, ToolbarSearchExpertBinding toolbar,
                                 IRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ActivityExpertVM viewModel);

    public abstract void setToolBarViewModel(@Nullable ToolBarSearchExpertVM toolBarViewModel);

    public abstract void setListener(@Nullable ActivityExpertVM.ExpertVmListener listener);

    public abstract void setToolBarListener(@Nullable ToolBarSearchExpertVM.Callback toolBarListener);
}
