/*
 * Binds a single image slot that has no bound variables. The constructor maps the frame root and
 * its image view, and every binding hook is empty or answers no. As a result the slot never
 * schedules a rebind, and any image shown is whatever callers put on imageView directly.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_exam_apply_command_next_img_row_item: one image slot, whose picture the screen sets
 * when an image is picked.
 */
public class ItemEvveVanCommandNextImgRowItemBindingImpl extends ItemEvveVanCommandNextImgRowItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout mboundView0;

    public ItemEvveVanCommandNextImgRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the frame root and index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemEvveVanCommandNextImgRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Returning false means a row that asks its slots for pending bindings never waits on this
        // one.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
