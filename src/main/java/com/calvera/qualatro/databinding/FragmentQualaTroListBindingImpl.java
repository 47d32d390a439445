/*
 * Binding implementation for the module credit list screen. Its layout observes no fields, so a
 * rebind only clears the dirty flags. mapBindings finds the two views, the constructor keeps the
 * list and clears the views' tags, and setVariable accepts only id 17, which it routes to
 * setViewModel.
 */
package com.calvera.qualatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.qualatro.vm.FragmentQualaTroListVM;

/**
 * Nothing in this layout binds the view model; slots: root 0, list 1.
 */
public class FragmentQualaTroListBindingImpl extends FragmentQualaTroListBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so the binding reports pending work until invalidateAll narrows
     * the flags to the single 0x2 bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentQualaTroListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentQualaTroListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (IRecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags by which mapBindings located these views.
        recyclerView.setTag(null);
        // Ties this binding to the root view so that it can be looked up from the view later.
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
            setViewModel((FragmentQualaTroListVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FragmentQualaTroListVM viewModel) {
        // Only keeps the reference; it sets no dirty bit and requests no rebind, so the views do
        // not change.
        this.mViewModel = viewModel;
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
