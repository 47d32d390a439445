/*
 * Binds the VIP dialog's views to a DialogVipVM with dirty bits. Setters and observed changes set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, then updates only the views those bits cover. Clicks come through two ViewClickListener
 * instances that call onItemClick with their id, and box changes are written straight back to the
 * view model.
 */
package com.calvera.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calvera.home.dialog.vm.DialogVipVM;

import app.base.tools.AppUtils;
import home.vip.dialog.callback.VipDialogCallback;
import view.click.ViewClickListener;

/**
 * Shows viewModel.pictureUrl and keeps the box in step with viewModel.dontRemind both ways; a tap on
 * the picture goes to callback.bindViewWithModel, the close button to callback.bindViewModel.
 * Bits: 0x1 picture, 0x2 box, 0x4 view model, 0x8 callback, 0x10 full rebind.
 */
public class DialogVipMainBindingImpl extends DialogVipMainBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout mboundView0;
    @Nullable
    public final View.OnClickListener pictureClickListener;
    @Nullable
    public final View.OnClickListener closeClickListener;
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with only the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public DialogVipMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots: root 0, content 1, picture 2, box 3, close 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogVipMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 holds pictureUrl and slot 1 holds
        // dontRemind.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (ImageView) bindings[2],
                (CheckBox) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dialogContent.setTag(null);
        this.pictureImage.setTag(null);
        this.dontRemindCheck.setTag(null);
        this.closeText.setTag(null);
        // Ties the root view to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // The ids 1 and 2 are what onItemClick receives as sourceId.
        pictureClickListener = new ViewClickListener(this, 1);
        closeClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: every mask that executeBindings tests includes this bit,
            // so any earlier bits are covered.
            mDirtyFlags = 0x10L;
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
        // Id 17 selects the view model and id 3 the callback. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (17 == variableId) {
            setViewModel((DialogVipVM) variable);
            return true;
        } else if (3 == variableId) {
            setCallback((VipDialogCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DialogVipVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear of the change first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable VipDialogCallback callback) {
        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) count. Slot 0 marks the picture dirty, and any
        // other slot marks the box.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        DialogVipVM viewModel = this.viewModel;
        String pictureUrl = null;
        boolean dontRemind = false;
        // 0x15 combines picture, view model and full rebind. For example, a new view model sets
        // 0x4, and 0x4 & 0x15 is non-zero, so the image reloads.
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData<String> pictureUrlLive = viewModel != null ? viewModel.pictureUrl : null;
            // Re-registering moves the observer to the current view model's LiveData. With no view
            // model the slot is unregistered and a null URL is loaded.
            updateLiveDataRegistration(0, pictureUrlLive);
            if (pictureUrlLive != null) {
                pictureUrl = pictureUrlLive.getValue();
            }
            AppUtils.loadRectImage(this.pictureImage, pictureUrl);
        }
        // 0x16 combines box, view model and full rebind, so a change to the picture alone leaves
        // the box untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            ObservableBoolean dontRemindField = viewModel != null ? viewModel.dontRemind : null;
            updateRegistration(1, dontRemindField);
            if (dontRemindField != null) {
                dontRemind = dontRemindField.get();
            }
            // With no view model the box is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.dontRemindCheck, dontRemind);
        }
        // These listeners are set only on a full rebind. The check listener reads the viewModel
        // field on each change, so it follows later setViewModel calls.
        if ((dirtyFlags & 0x10L) != 0) {
            this.pictureImage.setOnClickListener(pictureClickListener);
            this.closeText.setOnClickListener(closeClickListener);
            this.dontRemindCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    DialogVipVM model = DialogVipMainBindingImpl.this.viewModel;
                    if (model != null) {
                        // Writing the value back fires a slot 1 change. The rebind that follows
                        // sets the box to the value it already holds, which ends the round trip.
                        model.dontRemind.set(isChecked);
                    }
                }
            });
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        VipDialogCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        // Any sourceId other than 1 is treated as the close button. With no callback set, clicks
        // are ignored.
        if (sourceId == 1) {
            callback.bindViewWithModel(callbackArg0, viewModel);
        } else {
            callback.bindViewModel(viewModel);
        }
    }
}
