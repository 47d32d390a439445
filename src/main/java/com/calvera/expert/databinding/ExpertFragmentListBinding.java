/*
 * Declares the two views of the expert list layout: a refresh layout and the recycler view inside
 * it. It has no bindable variables.
 */
package com.calvera.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of expert_fragment_list: a refreshable list of experts.
 */
public abstract class ExpertFragmentListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ExpertFragmentListBinding(Object bindingComponent, View root, int localFieldCount,
                                     SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // Holds the views as given; the implementation passes them from the mapped slots.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
