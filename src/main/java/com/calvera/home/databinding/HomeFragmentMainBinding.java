/*
 * Base binding for the home page. It holds the refresh layout, ad banner, notice flipper, both
 * "more" links and the news list, plus two bindable variables: a HomeVM and its
 * HomeActionListener. The setters are abstract; HomeFragmentMainBindingImpl implements them by
 * storing the value and requesting a rebind, and it wires the two "more" links to the listener.
 */
package com.calvera.home.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.home.ui.main.HomeVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract binding of home_fragment_main: the ad banner, the notice flipper, the news list and their
 * "more" links, in a pull-to-refresh layout.
 */
public abstract class HomeFragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ViewFlipper noticeFlipper;
    @NonNull
    public final TextView noticeMoreText;
    @NonNull
    public final TextView newsMoreText;
    @NonNull
    public final RecyclerView newsRecyclerView;
    @Bindable
    public HomeVM viewModel;
    @Bindable
    public HomeVM.HomeActionListener listener;

    /**
     * The views arrive already looked up and are kept as final fields for the life of the binding.
     * localFieldCount is the number of observed slots, and HomeFragmentMainBindingImpl passes 0.
     */
    public HomeFragmentMainBinding(Object bindingComponent, View root, int localFieldCount,
                                   SmartRefreshLayout refreshLayout, Banner banner, ViewFlipper noticeFlipper,
                                   TextView noticeMoreText, TextView newsMoreText, RecyclerView newsRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.banner = banner;
        this.noticeFlipper = noticeFlipper;
        this.noticeMoreText = noticeMoreText;
        this.newsMoreText = newsMoreText;
        this.newsRecyclerView = newsRecyclerView;
    }

    public abstract void setViewModel(@Nullable HomeVM viewModel);

    public abstract void setListener(@Nullable HomeVM.HomeActionListener listener);
}
