/*
 * Binds a search title layout made of a LinearLayout root and one EditText with id
 * member_edt_search. It declares no variables and observes no data.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.R;

public class MemberTitleSearchBindingImpl extends MemberTitleSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The EditText is found by this id and stored at index 1 of the bindings array; the root
        // sits at index 0.
        sViewsWithIds.put(R.id.member_edt_search, 1);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 and is set to 0x1 by invalidateAll. executeBindings only clears it, so the flag
     * just records that a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public MemberTitleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MemberTitleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, so there is no slot for onFieldChange to handle and it
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only clears the pending flag, which lets
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
