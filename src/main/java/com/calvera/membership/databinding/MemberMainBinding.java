/*
 * Holds the membership home's entry list view as a typed, non-null field set once at construction,
 * together with a bindable view-model variable. A concrete subclass supplies setViewModel and the
 * rebinding steps.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_main: the entry grid of the membership home.
 */
public abstract class MemberMainBinding extends ViewDataBinding {

    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView;

    @Bindable
    public com.calvera.membership.ui.main.MemberMainVM mViewModel;

    public MemberMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.calvera.membership.ui.main.MemberMainVM viewModel);
}
