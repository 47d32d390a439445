/*
 * Binds the examination list layout, which has no binding expressions. mapBindings fills three
 * slots, the root is kept as rootLayout, and the divider and RecyclerView go to the base class.
 * setVariable accepts the view model id, but no view is written from it, so a rebind pass only
 * zeroes the dirty word.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.evvevan.xuzhou.R;
import com.calvera.evvevan.xuzhou.fragment.examination.ExaminationListVm;

public class EvvevanFragmentExaminationListBindingImpl extends EvvevanFragmentExaminationListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id, into slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.exam_apply_main_item_line, 1);
        sViewsWithIds.put(R.id.examination_recyc, 2);
    }
    // dirty flag
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public EvvevanFragmentExaminationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EvvevanFragmentExaminationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding observes nothing and registers no LiveData.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; hasPendingBindings reports true until executeBindings sets
            // the word to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (17 == variableId) {
            setViewModel((ExaminationListVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExaminationListVm ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the word is the whole pass, which makes hasPendingBindings false again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
