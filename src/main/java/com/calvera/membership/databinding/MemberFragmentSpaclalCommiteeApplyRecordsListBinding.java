/*
 * Declares what the apply-record list screen binds: the RecyclerView and SmartRefreshLayout handed
 * in by the concrete binding's constructor, plus a bindable list view model and its abstract
 * setter.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_spaclal_commitee_apply_records_list: the committee applications of the user.
 */
public abstract class MemberFragmentSpaclalCommiteeApplyRecordsListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @Bindable
    public com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsListVM mVm;

    public MemberFragmentSpaclalCommiteeApplyRecordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are final and set once from the constructor arguments, so callers can reach
        // them straight from the binding without looking them up by id.
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setVm(@Nullable com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsListVM vm);
}
