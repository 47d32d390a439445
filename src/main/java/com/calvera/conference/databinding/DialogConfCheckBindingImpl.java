/*
 * Keeps the dialog's views in step with a DialogConfCheckVM. Setting the view model marks the
 * binding dirty and asks for a rebind. executeBindings then reads six observables, registers each
 * under local field ids 0 to 5 so that later changes arrive in onFieldChange, and writes the texts
 * and the visibility. Dirty state lives in mDirtyFlags, guarded by synchronizing on this. Clicks
 * come in through two ClickListener objects, whose source ids 1 and 2 are routed to the callback
 * in _internalCallbackOnClick.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.conference.generated.callback.ClickListener;
import com.calvera.conference.ui.vm.DialogConfCheckVM;

/**
 * Shows the view model's texts and button visibility (local fields 0 to 5). As its callers expect,
 * the left button (cancelText) reports onConfirm and the right button (confirmText) reports onCancel.
 */
public class DialogConfCheckBindingImpl extends DialogConfCheckBinding implements ClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View.OnClickListener cancelClick;
    @NonNull
    public final View.OnClickListener confirmClick;
    /**
     * Starts with every bit set, so the binding counts as pending before the first
     * executeBindings; bits 0 to 5 track the observables, 0x40 the view model and 0x80 a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings returns the views as an array in slot order, which the private constructor casts
     * by position.
     */
    public DialogConfCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // view slots: container 0, title 1, message 2, cancel 3, confirm 4
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogConfCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the registration ids 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        // Tags are cleared from the mapped views; setRootTag then tags the root so the binding can
        // be found from it.
        container.setTag(null);
        titleText.setTag(null);
        messageText.setTag(null);
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick uses to tell a cancelButton click
        // from a confirmButton click.
        cancelClick = new ClickListener(this, 1);
        confirmClick = new ClickListener(this, 2);
        // Schedules the first bind, so the views get filled and the listeners attached even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x80 alone; executeBindings rebinds every view whatever bits
            // are set, so the value matters only to hasPendingBindings.
            mDirtyFlags = 0x80L;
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
        // 17 and 3 are the variable ids this binding accepts; any other id returns false, telling
        // the caller the variable was not taken.
        if (17 == variableId) {
            setViewModel((DialogConfCheckVM) variable);
            return true;
        } else if (3 == variableId) {
            setCallback((DialogConfCheckVM.Callback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DialogConfCheckVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is set under the lock before the rebind request, so hasPendingBindings
            // reports true until executeBindings runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable DialogConfCheckVM.Callback callback) {
        // Only stores the reference, with no dirty bit or rebind, because a click reads callback
        // at the moment it happens.
        this.callback = callback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // localFieldId is the slot given to updateRegistration, so a change in message (slot
            // 1) sets bit 0x2; returning true makes ViewDataBinding schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the values are read, so a change arriving during the bind
            // sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // With a null view model every observable below is null, which empties all texts and
        // leaves both buttons visible.
        DialogConfCheckVM vm = viewModel;
        ObservableField<String> title = vm == null ? null : vm.title;
        ObservableField<String> message = vm == null ? null : vm.message;
        ObservableField<String> cancel = vm == null ? null : vm.cancelText;
        ObservableBoolean cancelVisible = vm == null ? null : vm.cancelVisible;
        ObservableField<String> confirm = vm == null ? null : vm.confirmText;
        ObservableBoolean confirmVisible = vm == null ? null : vm.confirmVisible;
        // Each call points its slot at the current observable, or drops the slot's listener when
        // given null, so a replaced view model stops driving the views.
        updateRegistration(0, title);
        updateRegistration(1, message);
        updateRegistration(2, cancel);
        updateRegistration(3, cancelVisible);
        updateRegistration(4, confirm);
        updateRegistration(5, confirmVisible);
        TextViewBindingAdapter.setText(titleText, title == null ? null : title.get());
        TextViewBindingAdapter.setText(messageText, message == null ? null : message.get());
        TextViewBindingAdapter.setText(cancelButton, cancel == null ? null : cancel.get());
        // A missing flag counts as visible; only a false value hides the button, and GONE also
        // removes the space it took.
        cancelButton.setVisibility(cancelVisible == null || cancelVisible.get() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(confirmButton, confirm == null ? null : confirm.get());
        confirmButton.setVisibility(confirmVisible == null || confirmVisible.get() ? View.VISIBLE : View.GONE);
        // The same two listener objects are attached again on every pass.
        cancelButton.setOnClickListener(cancelClick);
        confirmButton.setOnClickListener(confirmClick);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Clicks are dropped while no callback is set.
        if (callback == null) {
            return;
        }
        // Any id other than 1 goes to onCancel; both calls pass the current view model, which may
        // be null.
        if (sourceId == 1) {
            callback.onConfirm(viewModel);
        } else {
            callback.onCancel(viewModel);
        }
    }
}
