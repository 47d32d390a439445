/*
 * setVm stores the vm, sets bit 0x2 and requests a rebind; a change in the observed count sets bit
 * 0x1 and the base class schedules a rebind. executeBindings does not look at which bits are set:
 * it clears them all, re-registers on the current vm's selectedIndex and writes the formatted
 * count. The listener is stored and never bound.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.R;
import com.calvera.conference.ui.vm.ActivityConferenceCheckApprovedVM;
import com.calvera.conference.widget.dropdownmenu.DropdownMenu;

/**
 * Shows the number of people (vm.selectedIndex, local field 0). Slots: root 0, count 1; the menus
 * and the list by id.
 */
public class ActivityConferenceCheckApprovedBindingImpl extends ActivityConferenceCheckApprovedBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views without expressions are found by id and given fixed slots: the four menus 2 to 5,
        // the list 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ddm_company, 2);
        sViewsWithIds.put(R.id.ddm_major, 3);
        sViewsWithIds.put(R.id.ddm_profession, 4);
        sViewsWithIds.put(R.id.ddm_attend_way, 5);
        sViewsWithIds.put(R.id.recycler_conf_member_check_wait, 6);
    }

    @NonNull
    public final View mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityConferenceCheckApprovedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: root, count, four menus and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityConferenceCheckApprovedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: count is slot 1 but the fifth view argument.
        super(bindingComponent, root, 1, (DropdownMenu) bindings[2], (DropdownMenu) bindings[3], (DropdownMenu) bindings[4],
                (DropdownMenu) bindings[5], (TextView) bindings[1], (IRecyclerView) bindings[6]);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        // Only the root and the count carry binding tags to clear.
        countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is set nowhere else; any nonzero value makes hasPendingBindings true.
            mDirtyFlags = 0x4L;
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
        // Same ids as the pay binding, 17 for vm and 3 for listener, from the shared BR numbering.
        if (17 == variableId) {
            setVm((ActivityConferenceCheckApprovedVM) variable);
            return true;
        } else if (3 == variableId) {
            setListener((ActivityConferenceCheckApprovedVM.Callback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ActivityConferenceCheckApprovedVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ActivityConferenceCheckApprovedVM.Callback listener) {
        // No dirty bit and no rebind request: a new listener does not change what is drawn.
        this.listener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no vm the count is null, which removes the registration on field 0 and prints 0; a
        // selectedIndex of 5 is passed as 5 to the format string.
        ObservableInt count = vm == null ? null : vm.selectedIndex;
        updateRegistration(0, count);
        TextViewBindingAdapter.setText(countText, countText.getResources().getString(R.string.conf_register_total, count == null ? 0 : count.get()));
    }
}
