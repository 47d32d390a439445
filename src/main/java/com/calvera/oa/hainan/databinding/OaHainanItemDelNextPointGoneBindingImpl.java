/*
 * Binds a layout in which nothing is bound. Only the root view is mapped, no variable id is
 * accepted, nothing is observed, and a rebind pass changes no view, so this class only gives the
 * root its binding tag.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

/**
 * The views are looked up by id; the variables are kept for the screen that reads them back.
 */
public class OaHainanItemDelNextPointGoneBindingImpl extends OaHainanItemDelNextPointGoneBinding {
    /**
     * Left empty by the static block below, so mapBindings finds no views by id here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public OaHainanItemDelNextPointGoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 maps only the root, at index 0 of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private OaHainanItemDelNextPointGoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange is never
        // reached.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
