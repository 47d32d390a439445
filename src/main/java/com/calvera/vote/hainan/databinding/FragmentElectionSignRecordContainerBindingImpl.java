/*
 * Binds the sign-record container layout, which has no binding expressions. mapBindings finds the
 * app bar, tab layout and view pager by id, and the only dirty bit is the full-refresh bit 0x2,
 * which executeBindings simply clears.
 */
package com.calvera.vote.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vote.hainan.R;

public class FragmentElectionSignRecordContainerBindingImpl extends FragmentElectionSignRecordContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slots must match the indices the constructor casts: app bar 1, tab layout 2, view
        // pager 3, with slot 0 the top ConstraintLayout.
        sViewsWithIds.put(R.id.vote_sign_record_container_applayout, 1);
        sViewsWithIds.put(R.id.vote_sign_record_container_tablayout, 2);
        sViewsWithIds.put(R.id.vote_sign_record_container_viewpager, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentElectionSignRecordContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentElectionSignRecordContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange has no id to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 routes to setViewModel; any other id returns false, and a non-null value of the wrong
        // type throws ClassCastException.
        if (17 == variableId) {
            setViewModel((com.calvera.vote.hainan.fragment.signrecordcontainer.VoteSignRecordContainerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Takes the model without storing it or requesting a rebind; executeBindings reads no model
     * value.
     */
    @Override
    public void setViewModel(@Nullable com.calvera.vote.hainan.fragment.signrecordcontainer.VoteSignRecordContainerVM ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
