/*
 * Declares the tab strip and the pager of the expert tab layout, and the ExpertTabVM variable the
 * implementation reads to decide whether the strip shows.
 */
package com.calvera.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvera.expert.ui.tab.ExpertTabVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of expert_fragment_tab: the expert type tabs over their pages.
 */
public abstract class ExpertFragmentTabBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Assigned by setVm and null until then; with a null model the implementation hides the strip
     * on rebind.
     */
    @Bindable
    public ExpertTabVM mVm;

    public ExpertFragmentTabBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout,
                                  ViewPager viewPager) {
        // The implementation passes a localFieldCount of 1, for the one LiveData it observes.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable ExpertTabVM vm);
}
