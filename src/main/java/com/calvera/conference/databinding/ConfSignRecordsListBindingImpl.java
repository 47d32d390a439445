/*
 * Concrete binding for the sign-records list layout: it finds the root ConstraintLayout, refresh
 * layout and RecyclerView once at construction and passes the last two to the abstract base. It
 * watches no observable fields and evaluates no expressions, so a rebind only clears mDirtyFlags.
 * setVariable routes variable id 17 to setVm and reports false for every other id.
 */
package com.calvera.conference.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.R;
import com.calvera.conference.ui.signrecord.ConferenceSignRecordsListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConfSignRecordsListBindingImpl extends ConfSignRecordsListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the RecyclerView are found by id and given slots 1 and 2; slot 0
        // is the root.
        sViewsWithIds.put(R.id.conf_sign_list_smart, 1);
        sViewsWithIds.put(R.id.conf_sign_list_recyc, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConfSignRecordsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, refresh layout and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfSignRecordsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never fed by a registration made here.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes hasPendingBindings report true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is cast to ConferenceSignRecordsListVM, so passing another type under that id
        // throws ClassCastException.
        if (17 == variableId) {
            setVm((ConferenceSignRecordsListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ConferenceSignRecordsListVM Vm) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock used by invalidateAll keeps hasPendingBindings consistent
        // across threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
