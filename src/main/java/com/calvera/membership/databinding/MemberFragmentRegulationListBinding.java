/*
 * Declares the binding for a regulation list screen: the superclass constructor receives the
 * binding component, root view and local field count, and this class keeps the given RecyclerView
 * and SmartRefreshLayout as fields. A concrete subclass must implement setVm to store the view
 * model and schedule a rebind.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.membership.ui.member.regulations.MemberRegulationListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MemberFragmentRegulationListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public MemberFragmentRegulationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Takes a MemberRegulationListVM, which may be null; what happens after the model is set
     * depends on the subclass that implements this method.
     */
    public abstract void setVm(@Nullable MemberRegulationListVM Vm);
}
