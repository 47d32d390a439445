/*
 * Implements the journal grid binding with no observed fields. The constructor maps the root, the
 * refresh layout and the recycler view into three slots, clears their tags and requests the first
 * pass. setVm only stores the model, and executeBindings only clears mDirty. setVariable routes id
 * 17 to setVm and rejects every other id, so the model is reachable from code even though no view
 * expression uses it.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.medicine.ui.magazine.grid.MagazineGridVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Slots: root 0, refreshLayout 1, recyclerView 2.
 */
public class MedicineMagazineFragmentGridBindingImpl extends MedicineMagazineFragmentGridBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineMagazineFragmentGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, which is not kept as a field, then refreshLayout at 1 and
        // recyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MedicineMagazineFragmentGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so nothing registers for change callbacks and
        // onFieldChange only runs if something else triggers it.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(null);
        refreshLayout.setTag(null);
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
            setVm((MagazineGridVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MagazineGridVM vm) {
        // Stored without a rebind, since no bound view reads the model.
        this.mVm = vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the pending flag read by
        // hasPendingBindings.
        mDirty = false;
    }
}
