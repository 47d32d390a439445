/*
 * Binds volunteer_fragment_list's two views: the root FrameLayout and the IRecyclerView found
 * through sViewsWithIds. mapBindings fills a two-slot array, and the private constructor hands
 * that array to the base binding. The dirty flags only track whether a rebind is pending, because
 * executeBindings sets no view values.
 */
package com.calvera.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.activity.R;
import com.calvera.activity.mvvm.ui.list.VolunteerListVM;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

/**
 * The list is found by id; the view model binds no view of its own. Slots: root 0, list 1.
 */
public class VolunteerFragmentListBindingImpl extends VolunteerFragmentListBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the list's view id to slot 1 so mapBindings places the IRecyclerView there; the
        // root always takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1 so every bit is dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public VolunteerFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VolunteerFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IRecyclerView) bindings[1]);
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it to
            // 0.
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
            setVm((VolunteerListVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable VolunteerListVM vm) {
        // Only stores the view model: no dirty bit is set and no rebind is requested.
        this.mVm = vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
