/*
 * Holds the views of one form row and copies the row's plain title, value and required flag onto
 * them. Nothing here observes data, so the views change only when a typed setter or invalidateAll
 * marks the binding dirty. Each setter stores its value, sets the single dirty bit and asks for a
 * rebind. executeBindings later takes and clears that bit under the lock and rewrites the mark and
 * both texts in one pass, so several setter calls in a row lead to one view update.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_exam_apply_command: title and value texts, and the required mark shown when required
 * is true.
 */
public class ItemEvveVanCommandBindingImpl extends ItemEvveVanCommandBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemEvveVanCommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped: index 0 is the root layout and 1 to 3 are the required,
        // title and value texts, in the order the super constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEvveVanCommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requiredText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because with only one dirty bit the two give the same
            // result.
            mDirtyFlags = 0x1L;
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
        // The rows are set by the including form through the typed setters only.
        return false;
    }

    @Override
    public void setFirst(@Nullable Boolean first) {
        this.first = first;
        markDirty();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        markDirty();
    }

    @Override
    public void setRequired(@Nullable Boolean required) {
        this.required = required;
        markDirty();
    }

    @Override
    public void setValue(@Nullable String value) {
        this.value = value;
        markDirty();
    }

    /**
     * Shared by all four setters; the lock keeps the bit update atomic against executeBindings
     * reading and clearing it.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // safeUnbox treats a null flag as false, so an unset required hides the mark; INVISIBLE
        // still keeps the mark's space in the row.
        this.requiredText.setVisibility(safeUnbox(required) ? View.VISIBLE : View.INVISIBLE);
        TextViewBindingAdapter.setText(this.titleText, title);
        TextViewBindingAdapter.setText(this.valueText, value);
    }
}
