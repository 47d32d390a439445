/*
 * Binds one picture cell. A two-slot view array gives the root LinearLayout and the ImageView, and
 * one observed slot watches the vm's imageUrl LiveData. Setting vm (id 17) or listener (id 3), or
 * a change in imageUrl, sets bit 0x1 and schedules executeBindings. That method re-registers
 * imageUrl, loads its current value into the image through AppUtils.loadRectImage and sets the
 * image's click handler.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.base.tools.AppUtils;

import com.calvera.membership.R;

/**
 * One picture of a committee application; a tap opens it.
 */
public class MemberFragmentSpaclalCommiteeApplyRecordDetailItemBindingImpl extends MemberFragmentSpaclalCommiteeApplyRecordDetailItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so no slot comes from a view id; the constructor relies on slots 0 and 1
        // alone.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView image;
    public long mDirtyFlags = -1L;

    public MemberFragmentSpaclalCommiteeApplyRecordDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MemberFragmentSpaclalCommiteeApplyRecordDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the imageUrl slot 0 used in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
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
        // Ids 17 and 3 are routed to the two setters; any other id returns false and changes
        // nothing.
        if (17 == variableId) {
            setVm((com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailItemVM) variable);
            return true;
        }
        if (3 == variableId) {
            setListener((com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailItemVM.ImageClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailItemVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailItemVM.ImageClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Setting only a listener still reloads the image, because both setters share bit 0x1 and
        // executeBindings redoes everything.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed LiveData rebinds the whole layout
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class schedule executeBindings.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Returns early when nothing was marked since the last pass, so the image is not loaded
        // again.
        if (dirtyFlags == 0) {
            return;
        }
        com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailItemVM vm = this.mVm;
        com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailItemVM.ImageClickListener listener = this.mListener;
        // No vm gives a null LiveData, which unregisters slot 0 and hands a null URL to
        // loadRectImage.
        LiveData<String> imageUrlData = vm == null ? null : vm.imageUrl;
        updateLiveDataRegistration(0, imageUrlData);
        String imageUrl = imageUrlData != null ? imageUrlData.getValue() : null;
        AppUtils.loadRectImage(this.image, imageUrl);
        // The handler sits on the ImageView, not the root. It reads mListener and mVm when tapped,
        // so it reports the vm bound at that moment, or does nothing when no listener is set.
        this.image.setOnClickListener(v -> {
            if (this.mListener != null) {
                this.mListener.onImageClick(this.mVm);
            }
        });
    }
}
