/*
 * Shows the to-do count on one button and routes clicks on both buttons to the handler. A bit mask
 * of dirty flags links the steps: onFieldChange sets bit 0 when vm.count changes, setVm sets bit
 * 1, invalidateAll resets the mask to bit 2 alone, and executeBindings clears the mask before it
 * reads the count again.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.calvera.oa.hainan.vm.OAPostDocMainVm;

/**
 * The to-do button (binding_1) shows vm.count and opens the to-do list, the done button
 * (binding_2) the done list (local field 0: vm.count).
 */
public class OaHainanActivityPostMainBindingImpl extends OaHainanActivityPostMainBinding {
    @NonNull
    public final TextView todoView;
    @NonNull
    public final TextView doneView;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    public long mDirtyFlags = -1L;

    public OaHainanActivityPostMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed, because both buttons are found by their binding tags in slots 1 and
        // 2 after the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private OaHainanActivityPostMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        todoView = (TextView) bindings[1];
        todoView.setTag(null);
        doneView = (TextView) bindings[2];
        doneView.setTag(null);
        // The handler is read at click time and receives the current model, which may be null;
        // with no handler the click is ignored.
        todoView.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.onPostClicked(mVm);
            }
        });
        doneView.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.onGainClicked(mVm);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is changed under the binding's own lock, so a bit set by one caller is not lost
        // to another caller's clear.
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped; the next pass reads
            // everything again anyway.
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
            setVm((OAPostDocMainVm) variable);
        } else if (3 == variableId) {
            setHandler((OAPostDocMainVm.MainHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable OAPostDocMainVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 17 changed, then schedules a rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable OAPostDocMainVm.MainHandler handler) {
        // No rebind is requested, because only the click listeners read the handler.
        this.mHandler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Local field 0 is the count, so a change in the count sets 0x1; for example, a mask
            // of 0 becomes 1 and hasPendingBindings turns true.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no model, count is null and the text falls back to 0; for example, a count of 5
        // fills the format argument of oa_main_todo with 5.
        ObservableInt count = mVm == null ? null : mVm.count;
        // Registering null drops any listener left on a previous model's count.
        updateRegistration(0, count);
        todoView.setText(todoView.getResources().getString(com.calvera.oa.hainan.R.string.oa_main_todo, count == null ? 0 : count.get()));
    }
}
