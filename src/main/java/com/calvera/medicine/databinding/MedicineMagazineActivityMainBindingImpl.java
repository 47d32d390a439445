/*
 * Implements the magazine main binding with nothing to observe. The constructor maps the root and
 * the recycler view, clears their tags and marks the binding dirty; executeBindings only resets
 * that flag. setVm stores the model without requesting a rebind, since no view reads it.
 * setVariable accepts only id 17.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.medicine.ui.magazine.main.MagazineMainVM;

/**
 * Slots: root 0, recyclerView 1.
 */
public class MedicineMagazineActivityMainBindingImpl extends MedicineMagazineActivityMainBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineMagazineActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 is the recycler view, the only one kept as a
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MedicineMagazineActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData is ever registered, so no model change reaches
        // onFieldChange.
        super(bindingComponent, root, 0, (BaseRefreshAndLoadRecyclerView) bindings[1]);
        root.setTag(null);
        recyclerView.setTag(null);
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
        if (17 == variableId) {
            setVm((MagazineMainVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MagazineMainVM vm) {
        // No dirty flag or rebind is needed, because nothing displayed depends on mVm.
        this.mVm = vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass only records that nothing is pending.
        mDirty = false;
    }
}
