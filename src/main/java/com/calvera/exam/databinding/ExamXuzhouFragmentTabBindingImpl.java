/*
 * Concrete binding for the tabs layout: mapBindings finds three views, the root LinearLayout at
 * index 0, the TabLayout at 1 and the ViewPager at 2, and the last two go to the superclass
 * fields. No view reads the view model, so setVm and invalidateAll only set dirty bits and request
 * a rebind, and executeBindings merely clears them.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.calvera.exam.xuzhou.ui.tab.ExamTabVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab row and the pager; the view model binds no views.
 */
public class ExamXuzhouFragmentTabBindingImpl extends ExamXuzhouFragmentTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bits: 0x1 new view model, 0x2 full invalidation; the initial -1 keeps hasPendingBindings
     * true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ExamXuzhouFragmentTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExamXuzhouFragmentTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        rootLayout.setTag(null);
        tabLayout.setTag(null);
        viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setVm((ExamTabVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ExamTabVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
