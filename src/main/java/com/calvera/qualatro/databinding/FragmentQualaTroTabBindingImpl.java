/*
 * Writes one line holding the year and the credit total from the view model into totalText, and
 * keeps it current by observing both fields. The dirty bits are 0x1 and 0x2 for those two fields
 * through onFieldChange, 0x4 when the view model is replaced and 0x8 for a full rebind.
 * executeBindings does not check which bit is set and redraws the whole line each time.
 */
package com.calvera.qualatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qualatro.ui.QualaTroTabHandler;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.qualatro.R;
import com.calvera.qualatro.vm.FragmentQualaTroTabVM;

/**
 * The total line follows viewModel.selectedYear and totalCredit (local fields 0 and 1) and opens
 * the toolbar's year popup (handler.toolbarVm). Slots: root 0, total 1, list 2.
 */
public class FragmentQualaTroTabBindingImpl extends FragmentQualaTroTabBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public FragmentQualaTroTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentQualaTroTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[1], (IRecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        totalText.setTag(null);
        recyclerView.setTag(null);
        // Tapping the total line only sets the popup flag on the handler's toolbar view model;
        // nothing happens while no handler is set.
        totalText.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.toolbarVm.popupVisible.set(true);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((FragmentQualaTroTabVM) variable);
        } else if (3 == variableId) {
            setHandler((QualaTroTabHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable FragmentQualaTroTabVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable QualaTroTabHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // localFieldId 0 maps to bit 0x1 and 1 maps to 0x2, matching the two registrations in
            // executeBindings.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        FragmentQualaTroTabVM viewModel = mViewModel;
        // With no view model the text keeps whatever it last showed, and nothing new is
        // registered.
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.selectedYear);
        updateRegistration(1, viewModel.totalCredit);
        // The year and the total are passed as the resource string's two format arguments, and a
        // null year is passed as empty text.
        totalText.setText(getRoot().getContext().getString(R.string.credit_management_total,
                viewModel.selectedYear.get() == null ? "" : viewModel.selectedYear.get(), viewModel.totalCredit.get()));
    }
}
