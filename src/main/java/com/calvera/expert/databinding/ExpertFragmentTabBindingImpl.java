/*
 * Binds the expert tab layout to an ExpertTabVM. Each rebind reads vm.multipleTabs, observes it as
 * local field 0 and shows the tab strip only when its value is Boolean.TRUE. setVm, invalidateAll
 * and field changes set mDirty, which hasPendingBindings reports and executeBindings clears. The
 * pager is mapped but is not bound here.
 */
package com.calvera.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.calvera.expert.ui.tab.ExpertTabVM;
import com.google.android.material.tabs.TabLayout;

/**
 * The tabs show only when the page has several expert types (vm.multipleTabs, local field 0). Slots:
 * root 0, tabs 1, pager 2.
 */
public class ExpertFragmentTabBindingImpl extends ExpertFragmentTabBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0, the layout's root, kept so that its tag can be cleared.
     */
    @NonNull
    public final View mboundView0;
    public boolean mDirty = true;

    public ExpertFragmentTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExpertFragmentTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single registration in executeBindings.
        super(bindingComponent, root, 1, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        tabLayout.setTag(null);
        viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 17 is accepted; any other id returns false, telling the caller the
        // variable was not set.
        if (17 == variableId) {
            setVm((ExpertTabVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ExpertTabVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        mDirty = false;
        LiveData<Boolean> multipleTabs = mVm == null ? null : mVm.multipleTabs;
        updateLiveDataRegistration(0, multipleTabs);
        // A null value, false, an unset LiveData or no model all give GONE. For example, a model
        // whose multipleTabs holds false hides the strip, and only the pager shows.
        boolean visible = multipleTabs != null && Boolean.TRUE.equals(multipleTabs.getValue());
        tabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
