/*
 * Concrete binding for the activity sign-in code layout. It maps four views from the inflated
 * root, shows the view model's signCodeName text and sends clicks on the check button to a
 * SignCheckListener. Setting either variable, or any change of the observed LiveData, sets the
 * single dirty bit and requests a rebind. executeBindings then clears the flags, re-registers the
 * LiveData observer and redraws everything. The ImageView at index 1 is handed to the parent
 * constructor.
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
 * The sign-in code of an activity and the button that asks who has signed in.
 */
public class MemberActivitySignQrcodeBindingImpl extends MemberActivitySignQrcodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so mapBindings finds every view by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView checkButton;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 1.
     */
    public long mDirtyFlags = -1L;

    public MemberActivitySignQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 4 views. Array indices 0 to 3 follow their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MemberActivitySignQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the one LiveData registered at slot 0
        // in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.checkButton = (android.widget.TextView) bindings[3];
        // setRootTag stores this binding on the root view, so DataBindingUtil can find it again
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 1 is the only flag this binding uses.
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
        // Any id other than 17 or 3 returns false and leaves both variables unchanged.
        if (17 == variableId) {
            setVm((com.calvera.membership.ui.activity.sign.qrcode.QRCodeVM) variable);
            return true;
        }
        if (3 == variableId) {
            setActions((com.calvera.membership.ui.activity.sign.qrcode.QRCodeVM.SignCheckListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.membership.ui.activity.sign.qrcode.QRCodeVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that the vm property changed before the rebind is queued.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable com.calvera.membership.ui.activity.sign.qrcode.QRCodeVM.SignCheckListener actions) {
        this.actions = actions;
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
        // Returning true tells ViewDataBinding the change was taken, so it requests a rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.calvera.membership.ui.activity.sign.qrcode.QRCodeVM vm = this.vm;
        com.calvera.membership.ui.activity.sign.qrcode.QRCodeVM.SignCheckListener actions = this.actions;
        // With no vm, nameData is null and the name text is cleared.
        LiveData<String> nameData = vm == null ? null : vm.signCodeName;
        // Slot 0 moves the observer to the current LiveData, or drops it when that is null, so a
        // later value change reaches onFieldChange.
        updateLiveDataRegistration(0, nameData);
        String name = nameData != null ? nameData.getValue() : null;
        this.nameText.setText(name);
        // The listener reads this.actions at click time, not the local copy, so a handler set
        // later acts on the next click. With none set, the click does nothing.
        this.checkButton.setOnClickListener(v -> {
            if (this.actions != null) {
                this.actions.onSignCheckRequested();
            }
        });
    }
}
