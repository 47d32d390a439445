/*
 * Binds one apply-record row: four TextViews show the branch, type, date and status strings from
 * the row view model, and a tap on the row root hands that view model to the listener. Both
 * setters and every LiveData change set one shared dirty bit and request a rebind. executeBindings
 * takes and clears that bit under the lock, then refreshes all four texts and the click handler
 * together. The four LiveData are watched through local field slots 0 to 3, so a change to any of
 * them rebinds the whole row.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.calvera.membership.R;

/**
 * Binding of member_fragment_spaclal_commitee_apply_records_item: one application, its committee, date and state.
 */
public class MemberFragmentSpaclalCommiteeApplyRecordsItemBindingImpl extends MemberFragmentSpaclalCommiteeApplyRecordsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView branchText;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x1, the only bit any change uses.
     */
    public long mDirtyFlags = -1L;

    public MemberFragmentSpaclalCommiteeApplyRecordsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: slot 0 holds the root and slots 1 to 4 hold the
        // four TextViews cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MemberFragmentSpaclalCommiteeApplyRecordsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 4 local field slots, matching the registration indices 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.branchText = (android.widget.TextView) bindings[1];
        this.typeText = (android.widget.TextView) bindings[2];
        this.dateText = (android.widget.TextView) bindings[3];
        this.statusText = (android.widget.TextView) bindings[4];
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

    /**
     * Routes variable id 17 to the view model and id 3 to the listener; any other id returns
     * false, so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setItemVm((com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsItemVM) variable);
            return true;
        }
        if (3 == variableId) {
            setListener((com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsItemVM.OnItemClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemVm(@Nullable com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsItemVM itemVm) {
        this.mItemVm = itemVm;
        // The flag is set under the same lock executeBindings uses to read and clear it, so a
        // change made while a rebind runs is kept and triggers another pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsItemVM.OnItemClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Always returns true so the library schedules a rebind; localFieldId is ignored because one
     * bit covers all four LiveData.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed LiveData rebinds the whole layout
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsItemVM itemVm = this.mItemVm;
        com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsItemVM.OnItemClickListener listener = this.mListener;
        // A null view model makes each LiveData null, which drops any earlier registration for
        // that slot and sets the text to empty. For example, clearing itemVm after a row showed a
        // status leaves all four texts blank.
        LiveData<String> branchData = itemVm == null ? null : itemVm.branchName;
        updateLiveDataRegistration(0, branchData);
        String branch = branchData != null ? branchData.getValue() : null;
        LiveData<String> typeData = itemVm == null ? null : itemVm.applyType;
        updateLiveDataRegistration(1, typeData);
        String type = typeData != null ? typeData.getValue() : null;
        LiveData<String> dateData = itemVm == null ? null : itemVm.createDate;
        updateLiveDataRegistration(2, dateData);
        String date = dateData != null ? dateData.getValue() : null;
        LiveData<String> statusData = itemVm == null ? null : itemVm.statusText;
        updateLiveDataRegistration(3, statusData);
        String status = statusData != null ? statusData.getValue() : null;
        this.branchText.setText(branch);
        this.typeText.setText(type);
        this.dateText.setText(date);
        this.statusText.setText(status);
        // The lambda reads mListener and mItemVm at tap time, not at bind time, so a tap with no
        // listener set does nothing.
        this.mboundView0.setOnClickListener(v -> {
            if (this.mListener != null) {
                this.mListener.onItemClick(this.mItemVm);
            }
        });
    }
}
