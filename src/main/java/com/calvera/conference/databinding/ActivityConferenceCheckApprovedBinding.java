/*
 * Declares the views and variables of the check-approved page for
 * ActivityConferenceCheckApprovedBindingImpl, which maps the layout and fills in the constructor
 * arguments. The four menus and the list are handed in by view id, the count text as a bound view;
 * vm and listener are written by the two abstract setters, and only a new vm triggers a rebind.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.ui.vm.ActivityConferenceCheckApprovedVM;
import com.calvera.conference.widget.dropdownmenu.DropdownMenu;

/**
 * Binding of activity_conference_check_approved: four filter menus, the number of people and their
 * list.
 */
public abstract class ActivityConferenceCheckApprovedBinding extends ViewDataBinding {

    @NonNull
    public final DropdownMenu menuUnit;
    @NonNull
    public final DropdownMenu menuMajor;
    @NonNull
    public final DropdownMenu menuJob;
    @NonNull
    public final DropdownMenu menuMode;
    @NonNull
    public final TextView countText;
    @NonNull
    public final IRecyclerView memberList;
    /**
     * Written only through setVm; the implementation reads its selectedIndex to draw the count.
     */
    @Bindable
    public ActivityConferenceCheckApprovedVM vm;
    /**
     * setListener stores it without marking anything dirty.
     */
    @Bindable
    public ActivityConferenceCheckApprovedVM.Callback listener;

    /**
     * localFieldCount is 1 from the implementation: the observed selectedIndex.
     */
    public ActivityConferenceCheckApprovedBinding(Object bindingComponent, View root, int localFieldCount, DropdownMenu menuUnit,
                                                  DropdownMenu menuMajor, DropdownMenu menuJob, DropdownMenu menuMode,
                                                  TextView countText, IRecyclerView memberList) {
        super(bindingComponent, root, localFieldCount);
        this.menuUnit = menuUnit;
        this.menuMajor = menuMajor;
        this.menuJob = menuJob;
        this.menuMode = menuMode;
        this.countText = countText;
        this.memberList = memberList;
    }

    public abstract void setVm(@Nullable ActivityConferenceCheckApprovedVM vm);

    public abstract void setListener(@Nullable ActivityConferenceCheckApprovedVM.Callback listener);
}
