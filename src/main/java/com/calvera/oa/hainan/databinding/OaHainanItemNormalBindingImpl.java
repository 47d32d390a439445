/*
 * Binds one labelled form row: a title, a value, whether the row shows, and whether the value is
 * required. The four typed setters each store their value, mark the binding dirty and request a
 * rebind. executeBindings then writes all three views in one pass. No observable is watched, so
 * changes reach the row only through these setters.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Title (binding_1, with a * when required) and value (binding_2); the row hides when isShow is false.
 */
public class OaHainanItemNormalBindingImpl extends OaHainanItemNormalBinding {
    /**
     * True until the first pass, so the row is written at least once.
     */
    private boolean dirty = true;


    public OaHainanItemNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 maps the root at index 0, the title at index 1 and the value at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private OaHainanItemNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the superclass parameters: the title first, then the value.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        titleView.setTag(null);
        contentView.setTag(null);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted. Values come in only through the typed setters.
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Each setter follows the same steps: store the value, set dirty, request a rebind, so
        // several calls in a row lead to one pass.
        mTitle = title;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setContent(@Nullable String content) {
        mContent = content;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setIsShow(@Nullable Boolean isShow) {
        mIsShow = isShow;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setRequired(@Nullable Boolean required) {
        mRequired = required;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        dirty = false;
        // The star is added only when required is exactly TRUE and a title exists. For example, a
        // required row titled "Name" shows "*Name". When required is null or false the row shows
        // "Name", and a null title stays null.
        titleView.setText(Boolean.TRUE.equals(mRequired) && mTitle != null ? "*" + mTitle : mTitle);
        contentView.setText(mContent);
        // Only an explicit FALSE hides the row, and it is GONE, so it takes no space. A null
        // isShow leaves the row VISIBLE.
        getRoot().setVisibility(Boolean.FALSE.equals(mIsShow) ? View.GONE : View.VISIBLE);
    }
}
