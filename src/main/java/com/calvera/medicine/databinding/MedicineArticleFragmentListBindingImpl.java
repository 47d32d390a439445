/*
 * Maps the article list layout into its root, refresh layout and recycler view and keeps only a
 * dirty flag, because no view property is bound to the vm. setVm just stores the vm and
 * executeBindings just clears the flag, so a rebind changes nothing on screen.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.medicine.ui.article.list.ArticleListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Slots: root 0, refreshLayout 1, recyclerView 2.
 */
public class MedicineArticleFragmentListBindingImpl extends MedicineArticleFragmentListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts true, so hasPendingBindings reports work before the first pass.
     */
    public boolean mDirty = true;

    public MedicineArticleFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, refreshLayout and recyclerView, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MedicineArticleFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no LiveData is registered here.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(null);
        refreshLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll marks the binding dirty and schedules the first executeBindings.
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
        // Only id 17 is handled; any other id returns false.
        if (17 == variableId) {
            setVm((ArticleListVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ArticleListVM vm) {
        this.mVm = vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library to schedule a rebind.
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        mDirty = false;
    }
}
