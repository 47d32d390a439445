/*
 * Binds the image section, with the root at slot 0, the image container at slot 1, and no
 * variables or observed fields. Its dirty flag only records invalidateAll, which the registration
 * screen calls when it invalidates itself.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_exam_apply_registration_image.
 */
public class ActivityEvveVanRegistrationImageBindingImpl extends ActivityEvveVanRegistrationImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityEvveVanRegistrationImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, unpacked by the private constructor into the root and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityEvveVanRegistrationImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags marks both views as handled; setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        this.imageContainer.setTag(null);
        setRootTag(root);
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

    /**
     * No variables, so every id is reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field or variable rebinds the views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound either way; this step only clears the flags so that hasPendingBindings
        // turns false.
        if (dirtyFlags == 0) {
            return;
        }
    }
}
