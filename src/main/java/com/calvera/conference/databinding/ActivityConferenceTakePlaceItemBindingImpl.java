/*
 * Setting the view model marks bit 0x1 dirty and requests a rebind. executeBindings then copies
 * the model's current values into the views once; nothing is observed, so later value changes
 * appear only after another setVm or invalidateAll. The handler is read only when a tap arrives.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.tools.AppUtils;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.conference.generated.callback.ClickListener;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoItemVM;

/**
 * One person of a replacement apply: head image, name and unit; a tap on the row goes to the
 * handler. Slots: root 0, avatar 1, name 2, phone 3.
 */
public class ActivityConferenceTakePlaceItemBindingImpl extends ActivityConferenceTakePlaceItemBinding implements ClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View mboundView0;
    @NonNull
    public final View.OnClickListener rowClick;
    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll narrows it to 0x4, the
     * full-rebind bit; setVm adds 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityConferenceTakePlaceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityConferenceTakePlaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: this binding observes no fields, so onFieldChange never has work.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        avatarImage.setTag(null);
        nameText.setTag(null);
        phoneText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // the row is the only click target.
        rowClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 17 carries the view model and 3 the handler; any other id returns false, so the
        // caller knows the variable was not taken.
        if (17 == variableId) {
            setVm((ActivityConferenceTakePlaceInfoItemVM) variable);
            return true;
        } else if (3 == variableId) {
            setHandler((ActivityConferenceTakePlaceInfoItemVM.ItemListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ActivityConferenceTakePlaceInfoItemVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ActivityConferenceTakePlaceInfoItemVM.ItemListener handler) {
        // No dirty bit or rebind: the handler is only read when a tap arrives.
        this.mHandler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A local copy lets one pass use a single view model; a null one leaves the image and
        // texts as they were but still wires the row click.
        ActivityConferenceTakePlaceInfoItemVM vm = mVm;
        if (vm != null) {
            AppUtils.loadRectImage(avatarImage, vm.headImageUrl.getValue());
            TextViewBindingAdapter.setText(nameText, vm.userName.getValue());
            // The view named phoneText shows the unit name.
            TextViewBindingAdapter.setText(phoneText, vm.unitName.getValue());
        }
        mboundView0.setOnClickListener(rowClick);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (mHandler != null) {
            // Passes mVm as it is at tap time, which is null if no view model was ever set.
            mHandler.onItemClick(mVm);
        }
    }
}
