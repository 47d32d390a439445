/*
 * Concrete binding for the certificate-list layout. mapBindings fills a three-slot array: slot 0
 * is the root LinearLayout, and slots 1 and 2 are the list and refresh views located through
 * sViewsWithIds. The parent constructor receives those two in that order. One dirty bit tracks
 * pending work: setViewModel and invalidateAll set it and request a rebind, executeBindings clears
 * it without touching any view, and hasPendingBindings reports whether it is still set.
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
 * Binding of member_fragment_cert_list: the committee certificates of the user.
 */
public class MemberFragmentCertListBindingImpl extends MemberFragmentCertListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_list_cert, 1);
        // These slot numbers must agree with the casts in the private constructor. Swapping them
        // would cast the refresh layout to RecyclerView and throw ClassCastException during
        // construction.
        sViewsWithIds.put(R.id.member_refresh_cert, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public MemberFragmentCertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MemberFragmentCertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is registered, so no field change ever
        // triggers a rebind here.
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
            // Sets the flag to exactly 0x1, not a bitwise OR, since this layout uses no other bit.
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
        // Only id 17 reaches setViewModel. Other ids return false, and a value of another type
        // under id 17 throws ClassCastException.
        if (17 == variableId) {
            setViewModel((com.calvera.membership.ui.committee.certificates.CertificateListVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.membership.ui.committee.certificates.CertificateListVM viewModel) {
        this.mViewModel = viewModel;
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
