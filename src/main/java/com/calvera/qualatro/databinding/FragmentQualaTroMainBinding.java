/*
 * Base type for the binding of the credit screen that holds two tab labels above a view pager. It
 * keeps the three views from the layout along with the bindable view model and handler, whose
 * setters the implementation supplies. The tab clicks and the page sync are wired in the
 * implementation, not here.
 */
package com.calvera.qualatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import qualatro.ui.QualaTroMainHandler;

import com.calvera.qualatro.vm.FragmentQualaTroMainVM;

/**
 * Binding of fragment_credit_management_main: the two credit type tabs over the pager of their
 * pages.
 */
public abstract class FragmentQualaTroMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTab;
    @NonNull
    public final TextView secondTab;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    public FragmentQualaTroMainVM mViewModel;
    @Bindable
    public QualaTroMainHandler mHandler;

    public FragmentQualaTroMainBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTab,
                                       TextView secondTab, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable FragmentQualaTroMainVM viewModel);

    public abstract void setHandler(@Nullable QualaTroMainHandler handler);
}
