/*
 * Declares the binding type for the result list layout. It holds the IRecyclerView given by a
 * concrete subclass and requires a setter for the list view model.
 */
package com.calvera.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaperCheckResultListBinding extends ViewDataBinding {

    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView;

    /**
     * The recycler view reference is fixed at construction and never reassigned.
     */
    public FragmentPaperCheckResultListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.calvera.paper.vm.FragmentPaperCheckResultListVM vm);
}
