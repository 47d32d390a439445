/*
 * Binds one document row: its name and whether it is picked. The constructor maps the root and the
 * name view, adds a click that flips vm.selected, and asks for a first bind. Each executeBindings
 * pass registers vm.selected in watch slot 0. Flipping the flag then reaches onFieldChange, which
 * marks the binding dirty so the library schedules a rebind that copies the new state onto the
 * name view.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.oa.hainan.vm.OAPostDocVm;

/**
 * One file of a document (its name, binding_1); a click picks it or lets it go.
 */
public class OaHainanItemDocumentBindingImpl extends OaHainanItemDocumentBinding {
    /**
     * Starts true so the first pass runs even before any setter is called.
     */
    private boolean dirty = true;

    private final TextView nameView;

    public OaHainanItemDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 maps the root at index 0 and the name view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private OaHainanItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watch slot: slot 0, filled with vm.selected in executeBindings.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        nameView = (TextView) bindings[1];
        nameView.setTag(null);
        // Toggling changes only the model. The view follows on the next rebind, for example false,
        // then a click, then true, then setSelected(true). A click made while vm is null is
        // ignored.
        root.setOnClickListener(v -> {
            if (mVm != null) {
                mVm.selected.set(!mVm.selected.get());
            }
        });
        setRootTag(root);
        // Schedules the first bind once the views are held.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 takes the view model and id 3 the callback. Any other id returns false, so the
        // caller knows the variable was not used.
        if (17 == variableId) {
            setVm((OAPostDocVm) variable);
        } else if (3 == variableId) {
            setListener((OAPostDocVm.OAPostDocCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable OAPostDocVm vm) {
        // A new vm needs a rebind so its name and state replace the old ones.
        this.mVm = vm;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setListener(@Nullable OAPostDocVm.OAPostDocCallback listener) {
        // No rebind is requested, since no view here shows the listener.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // Cleared first, so hasPendingBindings reports false even when vm is null and the pass
        // ends early.
        dirty = false;
        if (mVm == null) {
            // With no vm the views keep whatever they showed last.
            return;
        }
        // Redone on every pass, so after setVm the new vm's flag is watched instead of the old
        // one.
        updateRegistration(0, mVm.selected);
        nameView.setText(mVm.name.get());
        nameView.setSelected(mVm.selected.get());
    }
}
