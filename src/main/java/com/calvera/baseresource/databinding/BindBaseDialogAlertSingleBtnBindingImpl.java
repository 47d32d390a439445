/*
 * Copies three strings (button text, title, message) into the matching text views of a
 * single-button alert layout. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step and writes only the views whose bits are set, or all of them after invalidateAll. No
 * observables are registered, so values change only through the setters or setVariable.
 */
package com.calvera.baseresource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.baseresource.R;

public class BindBaseDialogAlertSingleBtnBindingImpl extends BindBaseDialogAlertSingleBtnBinding {


    // Bit 0: button text, bit 1: title, bit 2: message, bit 3: rebind everything
    public long mDirtyFlags;

    /**
     * No included layouts: every bound view lives directly in this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the separator is located by its id, so mapBindings can put it in slot 4 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_alert_line, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    // <editor-fold defaultstate="collapsed" desc="LifeCycle functions">
    public BindBaseDialogAlertSingleBtnBindingImpl(@Nullable DataBindingComponent examBaseBindingComponent, @NonNull View root) {
        // Five slots are mapped: the root layout, three text views and the separator.
        this(examBaseBindingComponent, root, mapBindings(examBaseBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BindBaseDialogAlertSingleBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed; slots 3, 2 and 1 feed the
        // button, message and title views.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4], (TextView) bindings[1]);
        // invalidateAll at the end of this constructor overwrites this with 8, so only the
        // rebind-everything bit is pending after construction.
        this.mDirtyFlags = -1L;
        this.buttonView.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean res;
        // Ids not listed return false, which tells the caller this layout has no such variable.
        if (1 == variableId) {
            setButtonText((String) variable);
            res = true;
        } else if (5 == variableId) {
            setTitle((String) variable);
            res = true;
        } else if (6 == variableId) {
            setMessage((String) variable);
            res = true;
        } else
            res = false;
        return res;
    }

    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        // The lock keeps this bit from being lost while executeBindings is taking and clearing the
        // flags.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter called during
            // binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Params
        String buttonText = this.buttonText;
        String title = this.title;
        String message = this.message;

        // Make flags
        long buttonTextDirty = dirtyFlags & 9L;
        // Each mask combines a field bit with bit 3 (value 8): 9 = 1 + 8, 10 = 2 + 8, 12 = 4 + 8.
        // After setTitle alone the flags are 2, so only titleDirty (2 & 10 = 2) is nonzero; after
        // invalidateAll the flags are 8 and all three views are written.
        long titleDirty = dirtyFlags & 10L;
        long messageDirty = dirtyFlags & 12L;

        // Process data binding
        if (buttonTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.buttonView, buttonText);
        }
        if (messageDirty != 0L) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // </editor-fold>

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean res;
        // Only the default case exists, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                res = false;
                break;
        }
        return res;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any single bits, which is harmless because bit 3
            // already covers all three views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

}
