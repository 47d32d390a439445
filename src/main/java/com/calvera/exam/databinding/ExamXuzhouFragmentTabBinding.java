/*
 * Abstract binding for a layout with a TabLayout above a ViewPager, exposing both views as final
 * fields and the ExamTabVM as a bindable field. Subclasses supply setVm; inflate hands the layout
 * resource to DataBindingUtil, which creates the concrete binding class for it.
 */
package com.calvera.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.calvera.exam.R;
import com.calvera.exam.xuzhou.ui.tab.ExamTabVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the exam tabs page: the status tabs over the pager of exam lists.
 */
public abstract class ExamXuzhouFragmentTabBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    public ExamTabVM vm;

    public ExamXuzhouFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable ExamTabVM vm);

    @NonNull
    public static ExamXuzhouFragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent is used only for layout parameters, as with
        // LayoutInflater, and the caller adds the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.exam_xuzhou_fragment_tab, root, attachToRoot);
    }
}
