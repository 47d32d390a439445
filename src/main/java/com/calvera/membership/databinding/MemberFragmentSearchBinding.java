/*
 * Abstract base that holds the search box, tab strip and pager handed in by its subclass as final
 * fields. It also has two bindable slots, mViewModel and mActions, which the subclass's setters
 * fill; it binds nothing itself.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_search: the keyword box over the member and committee pages.
 */
public abstract class MemberFragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText searchInput;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Filled only by the subclass's setViewModel, which also marks the binding dirty.
     */
    @Bindable
    public com.calvera.membership.ui.arch.search.MemberSearchVM mViewModel;

    @Bindable
    public com.calvera.membership.ui.arch.search.MemberSearchVM.SearchActions mActions;

    /**
     * The three views arrive already cast from the subclass's view array. Assigning them here
     * makes them readable as soon as construction reaches the subclass.
     */
    public MemberFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText searchInput,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * MemberFragmentSearchBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind;
     * setActions below follows the same steps.
     */
    public abstract void setViewModel(@Nullable com.calvera.membership.ui.arch.search.MemberSearchVM viewModel);

    public abstract void setActions(@Nullable com.calvera.membership.ui.arch.search.MemberSearchVM.SearchActions actions);
}
