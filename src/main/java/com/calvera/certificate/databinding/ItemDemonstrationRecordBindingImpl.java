/*
 * Binds one apply record row: the four texts come from the vm's fields on each rebind, and a click
 * on the row calls the handler with the vm. The click listener is set once in the constructor and
 * reads both fields when the click happens, so later setVm or setHandler calls take effect without
 * rewiring it.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.demonstration.vm.ItemDemonstrationRecordVM;

/**
 * Variables vm (17) and handler (3); slots root 0, target 1, status 2, apply number 3, date 4. A
 * click on the row hands the vm to the handler.
 */
public class ItemDemonstrationRecordBindingImpl extends ItemDemonstrationRecordBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemDemonstrationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDemonstrationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        targetText.setTag(null);
        statusText.setTag(null);
        codeText.setTag(null);
        dateText.setTag(null);
        setRootTag(root);
        // With no handler set the click is ignored; with a handler but no vm, onItemClick receives
        // null.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    handler.onItemClick(vm);
                }
            }
        });
    }

    /** Set when a variable or a watched field changes, cleared when the views are written. */
    public boolean dirty = true;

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
            setVm((ItemDemonstrationRecordVM) variable);
        } else if (3 == variableId) {
            setHandler((ItemDemonstrationRecordVM.ItemDemonstrationRecordClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ItemDemonstrationRecordVM vm) {
        this.vm = vm;
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable ItemDemonstrationRecordVM.ItemDemonstrationRecordClickListener handler) {
        // No rebind here: no view shows the handler, and the click listener reads it at click
        // time.
        this.handler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0 and nothing is registered, so the vm's fields are read once per
        // rebind; a later change shows only after setVm or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        dirty = false;
        // Without a vm the four texts keep what they last showed.
        if (vm != null) {
            targetText.setText(vm.applicationTarget.get());
            statusText.setText(vm.reviewStatus.get());
            codeText.setText(vm.applicationCode.get());
            dateText.setText(vm.createdDate.get());
        }
    }
}
