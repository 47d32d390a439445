/*
 * Binding contract for the branch-list layout: it exposes one IRecyclerView and one bindable view
 * model, and leaves setVm to the implementing class.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_arch_list: the branches of the association.
 */
public abstract class MemberFragmentArchListBinding extends ViewDataBinding {

    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView;

    /**
     * Assigned by setVm, which also raises property id 17 so that listeners on this binding learn
     * of the change.
     */
    @Bindable
    public com.calvera.membership.ui.arch.list.MemberArchListVM mVm;

    public MemberFragmentArchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.calvera.membership.ui.arch.list.MemberArchListVM vm);
}
