/*
 * Concrete binding for the committee-member list layout. The public constructor runs mapBindings
 * over a three-slot array and hands it to the private one. That constructor passes slots 1 and 2
 * to the parent as the list and refresh views and keeps slot 0 as the root LinearLayout.
 * mDirtyFlags holds one bit: set by the constructor, invalidateAll and setVm, and cleared by
 * executeBindings, which writes nothing to the views.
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
 * Binding of member_fragment_committee_list: the committee members of one branch, or the ones a keyword finds.
 */
public class MemberFragmentCommitteeListBindingImpl extends MemberFragmentCommitteeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_list_committee, 1);
        // The numbers 1 and 2 are array slots, not view ids. They must stay below the count of 3
        // given to mapBindings and match the casts below.
        sViewsWithIds.put(R.id.member_refresh_committee, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public MemberFragmentCommitteeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MemberFragmentCommitteeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves no observer slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]);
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
        // Other variable ids return false and change nothing. A value under id 17 that is not a
        // CommitteeListVM throws ClassCastException.
        if (17 == variableId) {
            setVm((com.calvera.membership.ui.member.committee.list.CommitteeListVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.membership.ui.member.committee.list.CommitteeListVM vm) {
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
