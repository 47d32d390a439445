/*
 * Binds the sign-record layout by finding the root layout, the dropdown menus and the recycler in
 * the inflated view and passing them to ActivityConferenceSignRecordBinding. No view takes a value
 * from the vm or the handler. executeBindings only clears mDirtyFlags, and the two setters store
 * nothing. Bit 0x4 marks a full refresh and bit 0x1 a vm field change.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.conference.R;

public class ActivityConferenceSignRecordBindingImpl extends ActivityConferenceSignRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 1 to 5; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ddm_company, 1);
        sViewsWithIds.put(R.id.ddm_major, 2);
        sViewsWithIds.put(R.id.ddm_profession, 3);
        sViewsWithIds.put(R.id.ddm_attend_way, 4);
        sViewsWithIds.put(R.id.recycler_conf_member_check_wait, 5);
    }

    public ActivityConferenceSignRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConferenceSignRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single id, 0, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.calvera.conference.widget.dropdownmenu.DropdownMenu) bindings[4]
            , (com.calvera.conference.widget.dropdownmenu.DropdownMenu) bindings[1]
            , (com.calvera.conference.widget.dropdownmenu.DropdownMenu) bindings[2]
            , (com.calvera.conference.widget.dropdownmenu.DropdownMenu) bindings[3]
            , (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x4 before asking for a rebind. hasPendingBindings then
                // reports true until executeBindings clears the bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 goes to setVm and 3 to setHandler, the same ids as the check-wait binding. Any other
        // id returns false.
        if (17 == variableId) {
            setVm((com.calvera.conference.ui.vm.ActivityConferenceSignRecordVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.conference.ui.vm.ActivityConferenceSignRecordVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.conference.ui.vm.ActivityConferenceSignRecordVM Vm) {
    }
    @Override
    public void setHandler(@Nullable com.calvera.conference.ui.vm.ActivityConferenceSignRecordVM.Callback Handler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; other ids return false and change no flag.
     */
    public final boolean onVmChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is all a pass does, so each rebind only resets
        // hasPendingBindings to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
