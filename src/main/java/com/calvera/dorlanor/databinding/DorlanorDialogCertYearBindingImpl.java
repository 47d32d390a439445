/*
 * The year text is bound through a single dirty bit. setYear stores the string, sets bit 0x1 and
 * requests a rebind, and executeBindings clears the bit and writes mYear into the year text.
 * Nothing is observed, so the year only changes through setYear.
 */
package com.calvera.dorlanor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The year text follows the year variable. Slots: root 0, year 1, download button 2.
 */
public class DorlanorDialogCertYearBindingImpl extends DorlanorDialogCertYearBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    /**
     * Three slots: root 0, year text 1, download button 2.
     */
    public DorlanorDialogCertYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DorlanorDialogCertYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is registered.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        yearText.setTag(null);
        downloadButton.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which writes the null year until setYear is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns false for every id, so the year cannot be set through the generic setVariable
        // path, only through setYear.
        return false;
    }

    @Override
    public void setYear(@Nullable String year) {
        this.mYear = year;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for changes.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null year leaves the text empty.
        TextViewBindingAdapter.setText(yearText, mYear);
    }
}
