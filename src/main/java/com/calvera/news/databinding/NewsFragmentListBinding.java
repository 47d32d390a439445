/*
 * Typed holder for the news list page: a SmartRefreshLayout wrapping a RecyclerView, both non-null
 * and set once at construction. No variables are declared, so callers fill the list and drive
 * refreshing through these two fields.
 */
package com.calvera.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of news_fragment_list: a refreshable list of news.
 */
public abstract class NewsFragmentListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public NewsFragmentListBinding(Object bindingComponent, View root, int localFieldCount,
                                   SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
