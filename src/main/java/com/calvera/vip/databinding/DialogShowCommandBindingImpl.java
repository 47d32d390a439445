/*
 * Binds the command dialog. Setting the view model, or a change to its messageText, marks dirty
 * bits and requests a rebind, and executeBindings then copies the text and attaches the two button
 * listeners. Each button has a ClickListener carrying a fixed id, which comes back through
 * onItemClick and becomes a handler call with the current view model. Dirty bits are 0x1 for
 * messageText changed, 0x2 for view model replaced and 0x4 for a full rebind; the handler has no
 * bit.
 */
package com.calvera.vip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.vip.click.ClickListener;

import com.calvera.vip.vm.VipRecommendShibbolethDialogVM;

/**
 * The text follows the view model's messageText (local field 0); share calls onCancel and close
 * onConfirm. Slots: root 0, text 1, share 2, close 3.
 */
public class DialogShowCommandBindingImpl extends DialogShowCommandBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View mboundView0;
    @NonNull
    public final View.OnClickListener shareClick;
    @NonNull
    public final View.OnClickListener closeClick;
    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x4.
     */
    public long mDirtyFlags = -1L;

    public DialogShowCommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogShowCommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        messageText.setTag(null);
        shareButton.setTag(null);
        closeButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are what onItemClick receives for share and close.
        shareClick = new ClickListener(this, 1);
        closeClick = new ClickListener(this, 2);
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
        if (17 == variableId) {
            setViewModel((VipRecommendShibbolethDialogVM) variable);
            return true;
        } else if (3 == variableId) {
            // Id 3 selects the handler; any id other than 17 or 3 returns false.
            setHandler((VipRecommendShibbolethDialogVM.ShibbolethDialogCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VipRecommendShibbolethDialogVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable VipRecommendShibbolethDialogVM.ShibbolethDialogCallback handler) {
        // Sets no dirty bit and requests no rebind: onItemClick reads the field at click time, so
        // a new handler takes effect on the next tap.
        this.handler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before reading, so a change during the bind schedules another
            // pass; every pass rewrites the text and the listeners whatever bits were set.
            mDirtyFlags = 0;
        }
        LiveData<String> text = viewModel == null ? null : viewModel.messageText;
        // A null LiveData here drops the observer of a previous view model.
        updateLiveDataRegistration(0, text);
        TextViewBindingAdapter.setText(messageText, text == null ? null : text.getValue());
        shareButton.setOnClickListener(shareClick);
        closeButton.setOnClickListener(closeClick);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // With no handler, a tap does nothing.
        if (handler == null) {
            return;
        }
        // Any id other than 1 goes to onConfirm.
        if (position == 1) {
            handler.onCancel(viewModel);
        } else {
            handler.onConfirm(viewModel);
        }
    }
}
