/*
 * Concrete binding for the result detail layout that maps two views: the root ConstraintLayout at
 * index 0 and the IRecyclerView at index 1. It watches no observables, and its two setters have
 * empty bodies, so setVariable changes no state. The only work in executeBindings happens after
 * invalidateAll, when it turns off load-more and refresh on the recycler view.
 */
package com.calvera.paper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.paper.check.ui.PaperResultDownloadPresenter;

public class FragmentPaperCheckResultDetailBindingImpl extends FragmentPaperCheckResultDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id alone; both mapped views are located through their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public FragmentPaperCheckResultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views mapped, the root plus the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPaperCheckResultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for ids 17 and 3 even though the setters it calls store nothing, and false
        // for any other id.
        boolean variableSet = true;
        // 17: model, 3: listener
        if (17 == variableId) {
            setVm((com.calvera.paper.vm.FragmentPaperCheckResultDetailVM) variable);
        } else if (3 == variableId) {
            setListener((PaperResultDownloadPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.paper.vm.FragmentPaperCheckResultDetailVM Vm) {
    }

    @Override
    public void setListener(@Nullable PaperResultDownloadPresenter Listener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Only invalidateAll sets 0x4, so both switches are applied on the first pass after
        // construction and again after each full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.recyclerView.setEnableLoadMore(false);
            this.recyclerView.setEnableRefresh(false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1, leaving only the 0x4 bit.
                mDirtyFlags = 0x4L;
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
}
