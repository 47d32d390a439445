/*
 * Binds the audit-wait screen: two TextViews show the status string and the medical
 * name-and-mobile string, each read from a LiveData on the view model. setVm and any change in
 * either LiveData set the single dirty bit and request a rebind. executeBindings clears that bit
 * under the lock, re-registers both LiveData in slots 0 and 1 and refreshes both texts.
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
 * Binding of member_fragment_spaclal_commitee_audit: the application waits for its audit.
 */
public class MemberFragmentSpaclalCommiteeAuditBindingImpl extends MemberFragmentSpaclalCommiteeAuditBinding {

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
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView medicalText;
    /**
     * All bits stay set until the constructor's invalidateAll, so the binding reports pending work
     * from the start.
     */
    public long mDirtyFlags = -1L;

    public MemberFragmentSpaclalCommiteeAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MemberFragmentSpaclalCommiteeAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.medicalText = (android.widget.TextView) bindings[2];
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
        // Only id 17 is handled; any other id returns false.
        if (17 == variableId) {
            setVm((com.calvera.membership.ui.specialcommittee.audit.SpacialCommiteeAuditVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.membership.ui.specialcommittee.audit.SpacialCommiteeAuditVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed LiveData rebinds the whole layout
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true makes the library schedule the rebind that picks up the new value.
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
        // A null view model gives null LiveData, which removes earlier registrations and sets both
        // TextViews to empty text.
        com.calvera.membership.ui.specialcommittee.audit.SpacialCommiteeAuditVM vm = this.mVm;
        LiveData<String> statusData = vm == null ? null : vm.statusText;
        // Registering before getValue makes later changes to the status reach onFieldChange.
        updateLiveDataRegistration(0, statusData);
        String status = statusData != null ? statusData.getValue() : null;
        LiveData<String> medicalData = vm == null ? null : vm.medicalNameAndMobile;
        updateLiveDataRegistration(1, medicalData);
        String medical = medicalData != null ? medicalData.getValue() : null;
        this.statusText.setText(status);
        this.medicalText.setText(medical);
    }
}
