/*
 * Shows one picked person's name and selected state and reports clicks on the row. setVm stores
 * the model and requests a pass. executeBindings copies userName and selected onto the name view
 * and registers on selected, so a change in selected marks the row dirty and runs the pass again.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

/**
 * One picked person (the name, binding_1); a click removes the person.
 */
public class OaHainanItemDelNextPointBindingImpl extends OaHainanItemDelNextPointBinding {
    /**
     * True while the name view may lag behind the model.
     */
    private boolean dirty = true;

    private final TextView nameView;

    public OaHainanItemDelNextPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the name view, which is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private OaHainanItemDelNextPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        nameView = (TextView) bindings[1];
        nameView.setTag(null);
        // The whole row is the click target; with no model or no listener, the click does nothing.
        root.setOnClickListener(v -> {
            if (mVm != null) {
                if (mListener != null) {
                    mListener.onItemSelected(mVm);
                }
            }
        });
        setRootTag(root);
        // Schedules the first pass, which returns early until a model is set.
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
        if (17 == variableId) {
            setVm((OAPostDocItemNextPointVm) variable);
        } else if (3 == variableId) {
            setListener((OAPostDocItemNextPointVm.OAPostDocItemNextPointListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable OAPostDocItemNextPointVm vm) {
        this.mVm = vm;
        dirty = true;
        // A new model marks the row stale and schedules a pass that shows the new person.
        requestRebind();
    }

    @Override
    public void setListener(@Nullable OAPostDocItemNextPointVm.OAPostDocItemNextPointListener listener) {
        // No rebind is requested, because only the click listener reads the listener.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change in the registered selected field marks the row stale, and returning true
        // makes the base class schedule a rebind.
        dirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before the model is read, so a change during the pass marks the row
        // dirty again.
        dirty = false;
        if (mVm == null) {
            // Without a model, the row keeps what it showed last.
            return;
        }
        // Registers on the current model's selected field and replaces any registration on a
        // previous model's field.
        updateRegistration(0, mVm.selected);
        nameView.setText(mVm.userName.get());
        // The selected state lets any state-dependent drawable or colour on the name view follow
        // whether the person is chosen.
        nameView.setSelected(mVm.selected.get());
    }
}
