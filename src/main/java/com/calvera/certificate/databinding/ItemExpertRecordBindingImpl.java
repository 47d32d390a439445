/*
 * Binds one expert-application row. The constructor takes the mapped views into the base class's
 * date and status fields and sends row clicks to the listener. setVm marks the binding dirty and
 * requests a rebind, and executeBindings then copies the vm's date and status text into the two
 * views. One boolean flag tracks pending work, so any change rebinds both texts.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.certificate.expert.vm.ItemExpertRecordVM;

/**
 * Variables vm (17) and clickListener (3); slots root 0, date 1, status 2. A click on the row hands
 * the vm to the listener.
 */
public class ItemExpertRecordBindingImpl extends ItemExpertRecordBinding {

    public boolean dirty = true;

    public ItemExpertRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are collected before the private constructor runs, so the casts there
        // can index into the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemExpertRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        // The lambda reads clickListener and vm at click time, not when they are set, so later
        // setter calls take effect without rewiring; with no listener the click is ignored.
        root.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onRecordClick(vm);
            }
        });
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
        // Returns true only for the two known ids, so the framework can tell an unknown variable
        // apart; a value of the wrong type throws ClassCastException.
        if (17 == variableId) {
            setVm((ItemExpertRecordVM) variable);
        } else if (3 == variableId) {
            setClickListener((ItemExpertRecordVM.ItemRecordClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ItemExpertRecordVM vm) {
        this.vm = vm;
        // Setting the vm marks the row dirty and requests a rebind; setClickListener does neither
        // because the click lambda reads its field directly.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable ItemExpertRecordVM.ItemRecordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With a null vm the views keep whatever text they last showed.
        dirty = false;
        if (vm != null) {
            dateText.setText(vm.dateText.get());
            statusText.setText(vm.statusText.get());
        }
    }
}
