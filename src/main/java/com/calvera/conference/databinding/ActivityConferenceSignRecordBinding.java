/*
 * Declares the sign-record screen's binding: four dropdown menus, the member recycler and the root
 * layout, each handed in once by a subclass constructor and held in a final field. Callers supply
 * the vm and the Callback handler through the two abstract setters.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityConferenceSignRecordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.calvera.conference.widget.dropdownmenu.DropdownMenu ddmAttendWay;
    @NonNull
    public final com.calvera.conference.widget.dropdownmenu.DropdownMenu ddmCompany;
    @NonNull
    public final com.calvera.conference.widget.dropdownmenu.DropdownMenu ddmMajor;
    @NonNull
    public final com.calvera.conference.widget.dropdownmenu.DropdownMenu ddmProfession;
    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerConfMemberCheckWait;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityConferenceSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvera.conference.widget.dropdownmenu.DropdownMenu ddmAttendWay
        , com.calvera.conference.widget.dropdownmenu.DropdownMenu ddmCompany
        , com.calvera.conference.widget.dropdownmenu.DropdownMenu ddmMajor
        , com.calvera.conference.widget.dropdownmenu.DropdownMenu ddmProfession
        , com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerConfMemberCheckWait
        , android.widget.LinearLayout rootLayout
    ) {
        // _localFieldCount sets how many local field ids, from 0 up to the count minus one, the
        // subclass may pass to updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.ddmAttendWay = ddmAttendWay;
        this.ddmCompany = ddmCompany;
        this.ddmMajor = ddmMajor;
        this.ddmProfession = ddmProfession;
        this.recyclerConfMemberCheckWait = recyclerConfMemberCheckWait;
        this.rootLayout = rootLayout;
    }
    /**
     * Implementations decide what setting the vm does; setVariable routes typed values to these
     * two setters.
     */
    public abstract void setVm(@Nullable com.calvera.conference.ui.vm.ActivityConferenceSignRecordVM Vm);
    public abstract void setHandler(@Nullable com.calvera.conference.ui.vm.ActivityConferenceSignRecordVM.Callback Handler);

}
