/*
 * Binds the expert search screen by delegating to the included search bar binding. The toolbar
 * view model and listener set here are copied into that binding on the next rebind. Invalidation,
 * pending-state checks and the lifecycle owner are passed down to it as well, and one dirty bit in
 * mDirtyFlags records whether the copy is due.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.certificate.R;
import com.calvera.certificate.expert.vm.ActivityExpertVM;
import com.calvera.certificate.expert.vm.ToolBarSearchExpertVM;

/**
 * Hands the search bar's view model and listener to the included toolbar binding. Slots: root 0,
 * included toolbar 1, list 2.
 */
public class ActivityExpertBindingImpl extends ActivityExpertBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    static {
        // Index 0 means the include sits in the root layout; its binding goes into slot 1 of the
        // three-slot array that mapBindings fills.
        sIncludes.setIncludes(0, new String[]{"toolbar_search_expert"}, new int[]{1},
                new int[]{R.layout.toolbar_search_expert});
    }

    /**
     * Starts with all bits set so a binding is due before the constructor resets it to the single
     * used bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityExpertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityExpertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ToolbarSearchExpertBinding) bindings[1], (IRecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds this object's lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the included binding too makes its own views rewrite on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit only in the toolbar binding, for example after one of its own
        // fields changed.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActivityExpertVM viewModel) {
        // Stored only; executeBindings reads neither the view model nor the listener, so no rebind
        // is marked.
        this.mViewModel = viewModel;
    }

    @Override
    public void setToolBarViewModel(@Nullable ToolBarSearchExpertVM toolBarViewModel) {
        this.mToolBarViewModel = toolBarViewModel;
        markDirty();
    }

    @Override
    public void setListener(@Nullable ActivityExpertVM.ExpertVmListener listener) {
        this.mListener = listener;
    }

    @Override
    public void setToolBarListener(@Nullable ToolBarSearchExpertVM.Callback toolBarListener) {
        this.mToolBarListener = toolBarListener;
        markDirty();
    }

    private void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for any LiveData it observes.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter called during this pass sets
            // the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            toolbar.setVm(mToolBarViewModel);
            toolbar.setListener(mToolBarListener);
        }
        // Runs the toolbar's pending bindings now, so its views show the values just handed to it.
        executeBindingsOn(toolbar);
    }
}
