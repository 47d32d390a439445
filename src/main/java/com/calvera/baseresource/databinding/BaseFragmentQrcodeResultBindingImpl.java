/*
 * Binds a single string into a single text view. setQrcode stores the text, sets its dirty bit and
 * asks for a rebind. executeBindings takes and clears the flags under the lock, then writes the
 * stored text when either bit is set. No observable fields are registered, so onFieldChange never
 * leads to work.
 */
package com.calvera.baseresource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows the qrcode variable in the text view; bit 0 marks the text, bit 1 a full rebind.
 */
public class BaseFragmentQrcodeResultBindingImpl extends BaseFragmentQrcodeResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Stays -1 until invalidateAll in the constructor sets 0x2, so the first pass always writes
     * the text, even a null one.
     */
    public long mDirtyFlags = -1L;

    public BaseFragmentQrcodeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 view slots: root 0, text 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BaseFragmentQrcodeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the string is a plain variable, not an observed one.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.qrcodeText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 19 is the BR id of the qrcode text.
        if (19 == variableId) {
            setQrcode((String) variable);
            return true;
        }
        // Any other variable id is not handled by this layout.
        return false;
    }

    @Override
    public void setQrcode(@Nullable String qrcode) {
        this.qrcode = qrcode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.qrcodeText, qrcode);
        }
    }
}
