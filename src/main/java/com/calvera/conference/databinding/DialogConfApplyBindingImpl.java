/*
 * Shows four ObservableField strings of a dialog view model and sends the confirm tap, with that
 * view model, to a callback. setViewModel marks bit 0x10 and requests a rebind. executeBindings
 * registers the four fields as local fields 0 to 3, so any later change to one reaches
 * onFieldChange and triggers another pass. The callback is read only at tap time.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.conference.generated.callback.ClickListener;
import com.calvera.conference.ui.vm.DialogConfApplyVM;

/**
 * Shows the view model's four texts (local fields 0 to 3); the confirm button calls the callback.
 * Bits 0x1 to 0x8 mark the texts, 0x10 the view model, 0x20 a full rebind.
 */
public class DialogConfApplyBindingImpl extends DialogConfApplyBinding implements ClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View.OnClickListener confirmClick;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x20.
     */
    public long mDirtyFlags = -1L;

    public DialogConfApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // view slots: container 0, title 1, message 2, detail 3, confirm 4
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogConfApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed text; slot 0 is passed as the container.
        super(bindingComponent, root, 4, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        container.setTag(null);
        titleText.setTag(null);
        messageText.setTag(null);
        detailText.setTag(null);
        confirmButton.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick ignores source id 1, since the confirm button is the only click
        // target.
        confirmClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (17 == variableId) {
            setViewModel((DialogConfApplyVM) variable);
            return true;
        } else if (3 == variableId) {
            setCallback((DialogConfApplyVM.Callback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DialogConfApplyVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable DialogConfApplyVM.Callback callback) {
        // No dirty bit or rebind: the tap handler looks the callback up when the tap arrives.
        this.callback = callback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Example: detailText changes and arrives as localFieldId 2; 1L << 2 adds 0x4, and
            // returning true tells ViewDataBinding to rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before reading, so a change that lands during this pass sets a bit
            // again and schedules a new pass.
            mDirtyFlags = 0;
        }
        DialogConfApplyVM vm = viewModel;
        // With no view model all four are null, which unregisters the earlier fields and empties
        // every text.
        ObservableField<String> title = vm == null ? null : vm.title;
        ObservableField<String> message = vm == null ? null : vm.message;
        ObservableField<String> detail = vm == null ? null : vm.detailText;
        ObservableField<String> confirm = vm == null ? null : vm.confirmText;
        // Registering on every pass moves the listeners from an old view model's fields to the
        // current one's.
        updateRegistration(0, title);
        updateRegistration(1, message);
        updateRegistration(2, detail);
        updateRegistration(3, confirm);
        // Values come from get() at bind time; a null field or value leaves an empty text.
        TextViewBindingAdapter.setText(titleText, title == null ? null : title.get());
        TextViewBindingAdapter.setText(messageText, message == null ? null : message.get());
        TextViewBindingAdapter.setText(detailText, detail == null ? null : detail.get());
        TextViewBindingAdapter.setText(confirmButton, confirm == null ? null : confirm.get());
        confirmButton.setOnClickListener(confirmClick);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (callback != null) {
            // Passes viewModel as it is at tap time, possibly null.
            callback.onConfirm(viewModel);
        }
    }
}
