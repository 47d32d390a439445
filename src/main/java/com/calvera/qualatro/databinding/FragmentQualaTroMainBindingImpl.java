/*
 * Keeps the two tab labels and the pager in step with the view model's selectedTab in both
 * directions. A tap goes to the handler, a swipe writes selectedTab directly, and executeBindings
 * reads selectedTab back to mark a tab and move the pager. executeBindings moves the pager only
 * when the current page differs, so a swipe that writes selectedTab and causes a rebind does not
 * set the page again, and the two directions do not loop.
 */
package com.calvera.qualatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import qualatro.ui.QualaTroMainHandler;

import com.calvera.qualatro.vm.FragmentQualaTroMainVM;

/**
 * The tabs call the handler's selectFirstTab / selectSecondTab; the selected tab (local field 0,
 * viewModel.selectedTab) marks its tab and turns the pager, and a swipe of the pager sets it.
 * Slots: root 0, first tab 1, second tab 2, pager 3.
 */
public class FragmentQualaTroMainBindingImpl extends FragmentQualaTroMainBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits are 0x1 when selectedTab changes, 0x2 when the view model is replaced and 0x8 for
     * a full rebind; any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentQualaTroMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentQualaTroMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, is the selectedTab LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (ViewPager) bindings[3]);
        ((View) bindings[0]).setTag(null);
        firstTab.setTag(null);
        secondTab.setTag(null);
        viewPager.setTag(null);
        // The listeners read mHandler and mViewModel when the click happens, so a handler set
        // later still takes effect without a rebind; with no handler a tap does nothing.
        firstTab.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.selectFirstTab(mViewModel);
            }
        });
        secondTab.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.selectSecondTab(mViewModel);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mViewModel != null) {
                    // Once the LiveData is observed, this write reaches onFieldChange and
                    // schedules a rebind, which then finds the pager already on this page.
                    mViewModel.selectedTab.setValue(position);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((FragmentQualaTroMainVM) variable);
        } else if (3 == variableId) {
            setHandler((QualaTroMainHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable FragmentQualaTroMainVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable QualaTroMainHandler handler) {
        // Unlike setViewModel, this sets no dirty bit and requests no rebind, because the click
        // listeners read the field directly.
        this.mHandler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change marks 0x1 whichever field fired, since selectedTab is the only one
        // registered.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        FragmentQualaTroMainVM viewModel = mViewModel;
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.selectedTab);
        Integer tab = viewModel == null ? null : viewModel.selectedTab.getValue();
        // A missing view model or an unset value falls back to tab 0. Example: a value of 1
        // selects the second tab, and if the pager shows page 0 and has an adapter, it turns the
        // pager to page 1.
        int selected = tab == null ? 0 : tab;
        firstTab.setSelected(selected == 0);
        secondTab.setSelected(selected == 1);
        // Without an adapter the pager is not moved, and only the tab marks change.
        if (viewPager.getAdapter() != null && viewPager.getCurrentItem() != selected) {
            viewPager.setCurrentItem(selected);
        }
    }
}
