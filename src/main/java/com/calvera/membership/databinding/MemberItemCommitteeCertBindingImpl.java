/*
 * Binds one committee certificate row: two TextViews show the owner committee text and the
 * certificate time text from the item's LiveData, and a tap on the row root passes the item to the
 * listener. Setting the item or the listener, or a change in either LiveData, sets the single
 * dirty bit and requests a rebind. executeBindings takes and clears that bit under the lock,
 * re-registers the LiveData in slots 0 and 1 and refreshes the texts and the click handler.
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
 * One committee certificate: its committee and date; a tap opens it.
 */
public class MemberItemCommitteeCertBindingImpl extends MemberItemCommitteeCertBinding {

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
    public final android.widget.TextView ownerText;
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * Every bit is set at first, so hasPendingBindings is true before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MemberItemCommitteeCertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MemberItemCommitteeCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, matching the registration indices 0 and 1.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerText = (android.widget.TextView) bindings[1];
        this.timeText = (android.widget.TextView) bindings[2];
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
        // Id 17 goes to setItem and id 3 to setListener; a value of another type throws
        // ClassCastException from the cast.
        if (17 == variableId) {
            setItem((member.certificate.CertificateItemVM) variable);
            return true;
        }
        if (3 == variableId) {
            setListener((member.certificate.CertificateItemVM.CertificateItemListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable member.certificate.CertificateItemVM item) {
        this.item = item;
        // Set under the lock shared with executeBindings, so a change that arrives while a rebind
        // runs triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable member.certificate.CertificateItemVM.CertificateItemListener listener) {
        this.listener = listener;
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
        member.certificate.CertificateItemVM item = this.item;
        member.certificate.CertificateItemVM.CertificateItemListener listener = this.listener;
        // A null item yields null LiveData, which drops earlier registrations and blanks both
        // texts.
        LiveData<String> ownerData = item == null ? null : item.ownerCommitteeText;
        updateLiveDataRegistration(0, ownerData);
        String owner = ownerData != null ? ownerData.getValue() : null;
        LiveData<String> timeData = item == null ? null : item.certificateTimeText;
        updateLiveDataRegistration(1, timeData);
        String time = timeData != null ? timeData.getValue() : null;
        this.ownerText.setText(owner);
        this.timeText.setText(time);
        // The handler reads the listener and item fields on each tap, so a missing listener turns
        // the tap into a no-op.
        this.mboundView0.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onItemClick(this.item);
            }
        });
    }
}
