/*
 * Fills one attachment row from the title, size and status LiveData of a MeetingAppendixItemVM and
 * forwards row clicks to the item callback. The row root sits in slot 0, so it is both the binding
 * root and the click target. Setting the view model schedules a rebind. The callback is read only
 * when a click happens.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.calvera.medicine.ui.meeting.detail.MeetingAppendixItemVM;

/**
 * Local fields: 0 vm.title, 1 vm.size, 2 vm.status. Slots: itemRoot 0, titleView 1, sizeView 2, statusView 3.
 */
public class MedicineMeetingItemAppendixBindingImpl extends MedicineMeetingItemAppendixBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineMeetingItemAppendixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the row root and three text views. Here the layout root itself fills
        // slot 0, unlike the screen bindings, where the root is separate from the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MedicineMeetingItemAppendixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        itemRoot.setTag(null);
        titleView.setTag(null);
        sizeView.setTag(null);
        statusView.setTag(null);
        setRootTag(root);
        // The handler reads mListener and mVm at click time, so either can be replaced later. A
        // listener set without a view model receives null.
        itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(mVm);
                }
            }
        });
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
            setVm((MeetingAppendixItemVM) variable);
            return true;
        } else if (3 == variableId) {
            setListener((MeetingAppendixItemVM.ItemCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MeetingAppendixItemVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable MeetingAppendixItemVM.ItemCallback listener) {
        // The listener is only stored. It is not used in executeBindings, so no rebind is needed.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to title, size or status rebinds all three texts.
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // Cleared before the values are read, so a value change during this pass schedules another
        // one.
        mDirty = false;
        LiveData<?> value0 = mVm == null ? null : mVm.title;
        updateLiveDataRegistration(0, value0);
        Object text0 = value0 == null ? null : value0.getValue();
        TextViewBindingAdapter.setText(titleView, text0 == null ? null : text0.toString());
        LiveData<?> value1 = mVm == null ? null : mVm.size;
        updateLiveDataRegistration(1, value1);
        Object text1 = value1 == null ? null : value1.getValue();
        TextViewBindingAdapter.setText(sizeView, text1 == null ? null : text1.toString());
        LiveData<?> value2 = mVm == null ? null : mVm.status;
        updateLiveDataRegistration(2, value2);
        Object text2 = value2 == null ? null : value2.getValue();
        // Values are shown through toString, so size and status may hold any type. A null value or
        // a missing view model gives null text.
        TextViewBindingAdapter.setText(statusView, text2 == null ? null : text2.toString());
    }
}
