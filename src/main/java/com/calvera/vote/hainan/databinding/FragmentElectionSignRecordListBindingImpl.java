/*
 * Binds the sign-record list layout, which has no binding expressions. The refresh layout and
 * RecyclerView are found by id and exposed as fields, and the only dirty bit is the full-refresh
 * bit 0x2, which executeBindings clears.
 */
package com.calvera.vote.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vote.hainan.R;

public class FragmentElectionSignRecordListBindingImpl extends FragmentElectionSignRecordListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the refresh layout and slot 2 the RecyclerView; the constructor passes
        // bindings[2] before bindings[1] because the superclass takes the RecyclerView first.
        sViewsWithIds.put(R.id.vote_sign_record_smart, 1);
        sViewsWithIds.put(R.id.vote_sign_record_recyc, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentElectionSignRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the top ConstraintLayout at 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentElectionSignRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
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
        // 17 routes to setViewModel; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.calvera.vote.hainan.fragment.signrecord.VoteSignRecordListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts the model without storing it or requesting a rebind, since executeBindings reads
     * nothing from it.
     */
    @Override
    public void setViewModel(@Nullable com.calvera.vote.hainan.fragment.signrecord.VoteSignRecordListVM ViewModel) {
    }

    /**
     * No LiveData is registered, so there is no field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
