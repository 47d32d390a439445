/*
 * Holds a screen's views and two bindable variables: four dropdown menus, a member list, a root
 * linear layout, a view model and its callback. The views arrive through the constructor and stay
 * fixed. The variables are meant to change through the abstract setters that a concrete subclass
 * implements.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that ActivityConferenceCheckWaitBindingImpl binds: its views and variables.
 */
public abstract class ActivityConferenceCheckWaitBinding extends ViewDataBinding {

    /**
     * Each menu field is final and set once by the constructor, so it refers to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final com.calvera.conference.widget.dropdownmenu.DropdownMenu menuMode;
    @NonNull
    public final com.calvera.conference.widget.dropdownmenu.DropdownMenu menuUnit;
    @NonNull
    public final com.calvera.conference.widget.dropdownmenu.DropdownMenu menuMajor;
    @NonNull
    public final com.calvera.conference.widget.dropdownmenu.DropdownMenu menuJob;
    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView memberList;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * vm and handler start null; setVm and setHandler below are the entry points a subclass
     * implements for them.
     */
    @Bindable
    public com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM vm;
    @Bindable
    public com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM.Callback handler;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the views are stored in the order given.
     */
    public ActivityConferenceCheckWaitBinding(Object bindingComponent, View root, int localFieldCount, com.calvera.conference.widget.dropdownmenu.DropdownMenu menuMode, com.calvera.conference.widget.dropdownmenu.DropdownMenu menuUnit, com.calvera.conference.widget.dropdownmenu.DropdownMenu menuMajor, com.calvera.conference.widget.dropdownmenu.DropdownMenu menuJob, com.calvera.baseresource.view.recyclerview.IRecyclerView memberList, android.widget.LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.menuMode = menuMode;
        this.menuUnit = menuUnit;
        this.menuMajor = menuMajor;
        this.menuJob = menuJob;
        this.memberList = memberList;
        this.rootLayout = rootLayout;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setVm(@Nullable com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM vm);

    public abstract void setHandler(@Nullable com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM.Callback handler);
}
