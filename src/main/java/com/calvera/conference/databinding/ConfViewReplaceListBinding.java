/*
 * Exposes one IRecyclerView from its layout and no bindable variables; the constructor stores the
 * list once and never replaces it.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;

/**
 * Binding of the layout that ConfViewReplaceListBindingImpl binds: its views and variables.
 */
public abstract class ConfViewReplaceListBinding extends ViewDataBinding {

    @NonNull
    public final IRecyclerView recyclerConfReplaceList;

    /**
     * localFieldCount goes to ViewDataBinding; the list view is kept as given.
     */
    public ConfViewReplaceListBinding(Object bindingComponent, View root, int localFieldCount, IRecyclerView recyclerConfReplaceList) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerConfReplaceList = recyclerConfReplaceList;
    }
}
