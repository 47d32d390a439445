/*
 * Abstract base that keeps the RecyclerView and SmartRefreshLayout handed in by its subclass as
 * final fields. It also holds the bindable mVm that the subclass's setVm fills, and it binds no
 * data itself.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_spacial_commitee_chose_list: the committees one may apply to, under their hint.
 */
public abstract class MemberFragmentSpacialCommiteeChoseListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Only written through the subclass's setVm, which also marks the binding dirty and requests a
     * rebind.
     */
    @Bindable
    public com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseListVM mVm;

    /**
     * Both views come in already cast from the subclass's view array. They are set before the
     * subclass's constructor goes on to its first invalidateAll.
     */
    public MemberFragmentSpacialCommiteeChoseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setVm(@Nullable com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseListVM vm);
}
