/*
 * Binds one appointment row. setVm stores the vm, marks the binding dirty and requests a rebind.
 * executeBindings reads the vm's name and imageUrl LiveData, registers both for observation and
 * writes them into the text and image views. A change to either LiveData reaches onFieldChange,
 * which marks the binding dirty and returns true so the library schedules another pass.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.base.tools.AppUtils;
import com.calvera.medicine.ui.appointment.AppointmentItemVM;

/**
 * Local fields: 0 vm.name, 1 vm.imageUrl. Slots: root 0, nameView 1, imageView 2.
 */
public class MedicineAppointmentItemListBindingImpl extends MedicineAppointmentItemListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineAppointmentItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MedicineAppointmentItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two registrations, ids 0 and 1, made in executeBindings;
        // a new observed field needs a higher count.
        super(bindingComponent, root, 2, (TextView) bindings[1], (ImageView) bindings[2]);
        root.setTag(null);
        nameView.setTag(null);
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setVm((AppointmentItemVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable AppointmentItemVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // Cleared before the reads, so a LiveData change that lands during this pass marks the
        // binding dirty again.
        mDirty = false;
        LiveData<?> value0 = mVm == null ? null : mVm.name;
        // Registering again on each pass moves the observer to the current vm's LiveData, or drops
        // it when value0 is null.
        updateLiveDataRegistration(0, value0);
        Object text0 = value0 == null ? null : value0.getValue();
        TextViewBindingAdapter.setText(nameView, text0 == null ? null : text0.toString());
        LiveData<?> value1 = mVm == null ? null : mVm.imageUrl;
        updateLiveDataRegistration(1, value1);
        // The cast requires imageUrl to hold a String or null; with a null vm, null is passed to
        // loadRectImage.
        AppUtils.loadRectImage(imageView, (String) (value1 == null ? null : value1.getValue()));
    }
}
