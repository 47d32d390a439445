/*
 * Implements the head binding: the constructor maps the root and the banner into two slots, clears
 * their tags and requests one pass, and executeBindings only resets mDirty. With no variables, the
 * banner is filled entirely by code that holds this binding.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.youth.banner.Banner;

/**
 * Slots: root 0, banner 1.
 */
public class MedicineMainHeadBindingImpl extends MedicineMainHeadBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineMainHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MedicineMainHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the banner; slot 0, the root, is not kept as a field.
        super(bindingComponent, root, 0, (Banner) bindings[1]);
        root.setTag(null);
        banner.setTag(null);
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
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        mDirty = false;
    }
}
