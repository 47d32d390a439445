/*
 * Binds one committee row. The root LinearLayout and a name TextView come from a two-slot view
 * array, and one observed slot tracks the view model's memberBranchName LiveData. Setting vm (id
 * 17) or listener (id 3), or any change reported for that LiveData, sets the single dirty bit and
 * leads to executeBindings. That method re-registers the LiveData, copies its current value into
 * the name text and rewires a click on the whole row.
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
 * Binding of member_fragment_spacial_commitee_chose_item: one committee; a tap applies to it.
 */
public class MemberFragmentSpacialCommiteeChoseItemBindingImpl extends MemberFragmentSpacialCommiteeChoseItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so no slot is assigned by view id; the constructor's casts use slots 0 and 1
        // only.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText;
    public long mDirtyFlags = -1L;

    public MemberFragmentSpacialCommiteeChoseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MemberFragmentSpacialCommiteeChoseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching slot 0 used by updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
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
        // Ids 17 and 3 go to the two setters; any other id returns false.
        if (17 == variableId) {
            setVm((com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseItemVM) variable);
            return true;
        }
        if (3 == variableId) {
            setListener((com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseItemVM.ItemClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseItemVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseItemVM.ItemClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed LiveData rebinds the whole layout
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class schedule executeBindings for this change.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Returns early when nothing was marked since the last pass, so the text and listener are
        // left as they are.
        if (dirtyFlags == 0) {
            return;
        }
        com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseItemVM vm = this.mVm;
        com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseItemVM.ItemClickListener listener = this.mListener;
        // With no vm the LiveData is null. Registering null in slot 0 drops the observer on the
        // previous vm's LiveData, and the name text is set to null, which shows as empty.
        LiveData<String> nameData = vm == null ? null : vm.memberBranchName;
        // Registration happens on every pass, so after setVm the row follows the new vm's
        // memberBranchName and stops following the old one.
        updateLiveDataRegistration(0, nameData);
        // getValue returns null until the LiveData has been given a value, which leaves the text
        // empty.
        String name = nameData != null ? nameData.getValue() : null;
        this.nameText.setText(name);
        // The handler reads mListener and mVm at tap time, so it passes whichever vm is bound when
        // tapped, or does nothing when no listener is set.
        this.mboundView0.setOnClickListener(v -> {
            if (this.mListener != null) {
                this.mListener.onItemClick(this.mVm);
            }
        });
    }
}
