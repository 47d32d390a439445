/*
 * Concrete binding for the branch-list layout. mapBindings walks the inflated root and returns a
 * two-slot array: slot 0 is the root LinearLayout, and slot 1 is the view that sViewsWithIds maps
 * to 1, which becomes recyclerView. All state is one dirty bit in mDirtyFlags. The constructor,
 * invalidateAll and setVm set it and request a rebind, and executeBindings clears it. No view is
 * written from the view model, so a rebind only resets the flag.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.R;

/**
 * Binding of member_fragment_arch_list: the branches of the association.
 */
public class MemberFragmentArchListBindingImpl extends MemberFragmentArchListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.member_list_arch to slot 1 of the bindings array. Every index put here must stay
     * below the count of 2 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_list_arch, 1);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and the
     * first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public MemberFragmentArchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MemberFragmentArchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returning false
        // loses no updates.
        super(bindingComponent, root, 0
                , (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // value under id 17 that is not a MemberArchListVM throws ClassCastException at the cast.
        if (17 == variableId) {
            setVm((com.calvera.membership.ui.arch.list.MemberArchListVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.membership.ui.arch.list.MemberArchListVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // nothing in the layout is bound to an expression
            mDirtyFlags = 0;
        }
    }
}
