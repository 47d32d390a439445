/*
 * Holds the news type screen's tab strip and page pager as non-null fields set at construction,
 * along with the bindable vm. A subclass supplies setVm and decides from the vm whether the tabs
 * are shown.
 */
package com.calvera.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvera.news.ui.list.tab.NewsTabVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of news_fragment_tab: the news type tabs over their pages.
 */
public abstract class NewsFragmentTabBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The subclass reads its multiTabs flag to decide the tabs' visibility.
     */
    @Bindable
    public NewsTabVM mVm;

    public NewsFragmentTabBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout,
                                  ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable NewsTabVM vm);
}
