/*
 * Declares the binding of the post-and-gain screen: the tab layout and pager, which the screen
 * fills itself, plus a view model and a handler held in bindable fields that the implementation's
 * setters write.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvera.oa.hainan.vm.OAPostDocAndGainMainVm;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of oa_hainan_activity_post_and_gain_main: the 发文 / 收文 tabs over their pager.
 */
public abstract class OaHainanActivityPostAndGainMainBinding extends ViewDataBinding {
    /**
     * Final and annotated non-null; it is set once by the constructor from the implementation's
     * lookup by id.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written by setVm; no view in the layout is filled from it.
     */
    @Bindable
    public OAPostDocAndGainMainVm mVm;
    @Bindable
    public OAPostDocAndGainMainVm.PostGainHandler mHandler;

    /**
     * localFieldCount is the number of observable slots the implementation may register, and the
     * implementation passes zero.
     */
    public OaHainanActivityPostAndGainMainBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable OAPostDocAndGainMainVm vm);

    public abstract void setHandler(@Nullable OAPostDocAndGainMainVm.PostGainHandler handler);
}
