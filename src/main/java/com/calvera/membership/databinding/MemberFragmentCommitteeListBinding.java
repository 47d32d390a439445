/*
 * Binding contract for the committee-member list layout: a RecyclerView and a SmartRefreshLayout,
 * stored by the constructor in that order, plus one bindable CommitteeListVM. setVm is left to the
 * implementing class.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_committee_list: the committee members of one branch, or the ones a keyword finds.
 */
public abstract class MemberFragmentCommitteeListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Written only through setVm, which stores it, sets the dirty bit, raises property id 17 and
     * requests a rebind.
     */
    @Bindable
    public com.calvera.membership.ui.member.committee.list.CommitteeListVM mVm;

    public MemberFragmentCommitteeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setVm(@Nullable com.calvera.membership.ui.member.committee.list.CommitteeListVM vm);
}
